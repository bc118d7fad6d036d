/*
 * Describes one log-transformation step as a value with 23 optional slots, one per step kind such
 * as Grok, Csv or ParseJson. A caller fills a Builder, either by assigning finished values or by
 * calling the per-kind methods, each of which builds a nested value from a DSL block through that
 * kind's companion invoke. build then hands the Builder to the private constructor, which reads
 * each slot once. copy starts a Builder from an existing Processor, so selected slots can be
 * replaced while the rest are kept. Nothing here limits how many slots are set, and equality,
 * hashing and toString all cover every slot.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

// References to the DSL builder companions of the processor member types
private val awsSdkKotlinServicesCloudwatchlogsModelAddKeysDslBuilderRef = AddKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelCopyValueDslBuilderRef = CopyValue.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelCsvDslBuilderRef = Csv.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelDateTimeConverterDslBuilderRef = DateTimeConverter.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelDeleteKeysDslBuilderRef = DeleteKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelGrokDslBuilderRef = Grok.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelListToMapDslBuilderRef = ListToMap.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelLowerCaseStringDslBuilderRef = LowerCaseString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelMoveKeysDslBuilderRef = MoveKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseCloudfrontDslBuilderRef = ParseCloudfront.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseJsonDslBuilderRef = ParseJson.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseKeyValueDslBuilderRef = ParseKeyValue.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParsePostgresDslBuilderRef = ParsePostgres.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseRoute53DslBuilderRef = ParseRoute53.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseToOcsfDslBuilderRef = ParseToOcsf.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseVpcDslBuilderRef = ParseVpc.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelParseWafDslBuilderRef = ParseWaf.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelRenameKeysDslBuilderRef = RenameKeys.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelSplitStringDslBuilderRef = SplitString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelSubstituteStringDslBuilderRef = SubstituteString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelTrimStringDslBuilderRef = TrimString.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelTypeConverterDslBuilderRef = TypeConverter.Companion
private val awsSdkKotlinServicesCloudwatchlogsModelUpperCaseStringDslBuilderRef = UpperCaseString.Companion

/**
 * Instances are immutable once built: every property is a val read from the Builder in the
 * constructor. Because the constructor is private, instances come only from invoke or copy.
 */
public class Processor private constructor(builder: Builder) {
    /**
     * Each property is null when its slot was not set, so a Processor built with an empty block
     * has all 23 properties null.
     */
    public val addKeys: AddKeys? = builder.addKeys
    public val copyValue: CopyValue? = builder.copyValue
    public val csv: Csv? = builder.csv
    public val dateTimeConverter: DateTimeConverter? = builder.dateTimeConverter
    public val deleteKeys: DeleteKeys? = builder.deleteKeys
    public val grok: Grok? = builder.grok
    public val listToMap: ListToMap? = builder.listToMap
    public val lowerCaseString: LowerCaseString? = builder.lowerCaseString
    public val moveKeys: MoveKeys? = builder.moveKeys
    public val parseCloudfront: ParseCloudfront? = builder.parseCloudfront
    public val parseJson: ParseJson? = builder.parseJson
    public val parseKeyValue: ParseKeyValue? = builder.parseKeyValue
    public val parsePostgres: ParsePostgres? = builder.parsePostgres
    public val parseRoute53: ParseRoute53? = builder.parseRoute53
    public val parseToOcsf: ParseToOcsf? = builder.parseToOcsf
    public val parseVpc: ParseVpc? = builder.parseVpc
    public val parseWaf: ParseWaf? = builder.parseWaf
    public val renameKeys: RenameKeys? = builder.renameKeys
    public val splitString: SplitString? = builder.splitString
    public val substituteString: SubstituteString? = builder.substituteString
    public val trimString: TrimString? = builder.trimString
    public val typeConverter: TypeConverter? = builder.typeConverter
    public val upperCaseString: UpperCaseString? = builder.upperCaseString

    /**
     * Prints every slot, with unset ones shown as null, separated by commas and with none after
     * the last. An empty Processor prints
     * Processor(addKeys=null,copyValue=null,...,upperCaseString=null). How set slots appear
     * depends on the nested values' own toString.
     */
    override fun toString(): String = buildString {
        append("Processor(")
        append("addKeys=$addKeys,")
        append("copyValue=$copyValue,")
        append("csv=$csv,")
        append("dateTimeConverter=$dateTimeConverter,")
        append("deleteKeys=$deleteKeys,")
        append("grok=$grok,")
        append("listToMap=$listToMap,")
        append("lowerCaseString=$lowerCaseString,")
        append("moveKeys=$moveKeys,")
        append("parseCloudfront=$parseCloudfront,")
        append("parseJson=$parseJson,")
        append("parseKeyValue=$parseKeyValue,")
        append("parsePostgres=$parsePostgres,")
        append("parseRoute53=$parseRoute53,")
        append("parseToOcsf=$parseToOcsf,")
        append("parseVpc=$parseVpc,")
        append("parseWaf=$parseWaf,")
        append("renameKeys=$renameKeys,")
        append("splitString=$splitString,")
        append("substituteString=$substituteString,")
        append("trimString=$trimString,")
        append("typeConverter=$typeConverter,")
        append("upperCaseString=$upperCaseString")
        append(")")
    }

    /**
     * Combines the slots in declaration order as result = 31 * result + slotHash, with null
     * counting as 0 and Int overflow wrapping silently. If only upperCaseString is set with hash
     * h, the result is h. If only addKeys is set, the result is h multiplied by 31 twenty-two
     * times and wrapped to Int, so the same nested value in different slots hashes differently.
     * This must stay in step with equals so that equal Processors hash alike.
     */
    override fun hashCode(): Int {
        var result = addKeys?.hashCode() ?: 0
        result = 31 * result + (copyValue?.hashCode() ?: 0)
        result = 31 * result + (csv?.hashCode() ?: 0)
        result = 31 * result + (dateTimeConverter?.hashCode() ?: 0)
        result = 31 * result + (deleteKeys?.hashCode() ?: 0)
        result = 31 * result + (grok?.hashCode() ?: 0)
        result = 31 * result + (listToMap?.hashCode() ?: 0)
        result = 31 * result + (lowerCaseString?.hashCode() ?: 0)
        result = 31 * result + (moveKeys?.hashCode() ?: 0)
        result = 31 * result + (parseCloudfront?.hashCode() ?: 0)
        result = 31 * result + (parseJson?.hashCode() ?: 0)
        result = 31 * result + (parseKeyValue?.hashCode() ?: 0)
        result = 31 * result + (parsePostgres?.hashCode() ?: 0)
        result = 31 * result + (parseRoute53?.hashCode() ?: 0)
        result = 31 * result + (parseToOcsf?.hashCode() ?: 0)
        result = 31 * result + (parseVpc?.hashCode() ?: 0)
        result = 31 * result + (parseWaf?.hashCode() ?: 0)
        result = 31 * result + (renameKeys?.hashCode() ?: 0)
        result = 31 * result + (splitString?.hashCode() ?: 0)
        result = 31 * result + (substituteString?.hashCode() ?: 0)
        result = 31 * result + (trimString?.hashCode() ?: 0)
        result = 31 * result + (typeConverter?.hashCode() ?: 0)
        result = 31 * result + (upperCaseString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null, because other?.javaClass is then null, and for any object that
        // is not a Processor. This makes the cast below sound.
        if (javaClass != other?.javaClass) return false

        other as Processor

        // Slots are compared in order with their own equals, and the first difference ends the
        // check. Two Processors are equal only when all 23 slots match, where null matches only
        // null.
        if (addKeys != other.addKeys) return false
        if (copyValue != other.copyValue) return false
        if (csv != other.csv) return false
        if (dateTimeConverter != other.dateTimeConverter) return false
        if (deleteKeys != other.deleteKeys) return false
        if (grok != other.grok) return false
        if (listToMap != other.listToMap) return false
        if (lowerCaseString != other.lowerCaseString) return false
        if (moveKeys != other.moveKeys) return false
        if (parseCloudfront != other.parseCloudfront) return false
        if (parseJson != other.parseJson) return false
        if (parseKeyValue != other.parseKeyValue) return false
        if (parsePostgres != other.parsePostgres) return false
        if (parseRoute53 != other.parseRoute53) return false
        if (parseToOcsf != other.parseToOcsf) return false
        if (parseVpc != other.parseVpc) return false
        if (parseWaf != other.parseWaf) return false
        if (renameKeys != other.renameKeys) return false
        if (splitString != other.splitString) return false
        if (substituteString != other.substituteString) return false
        if (trimString != other.trimString) return false
        if (typeConverter != other.typeConverter) return false
        if (upperCaseString != other.upperCaseString) return false

        return true
    }

    /**
     * The block runs after the copy constructor, so it changes only the slots it assigns. For
     * example, copy { grok = null } clears grok and keeps every other slot.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Processor = Builder(this).apply(block).build()

    public companion object {
        // Follows the same Builder-then-build path as copy, but starts with every slot null.
        public inline operator fun invoke(block: Builder.() -> Unit): Processor = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * All slots start null. Assigning a slot replaces its previous value, and assigning null
         * clears it.
         */
        public var addKeys: AddKeys? = null
        public var copyValue: CopyValue? = null
        public var csv: Csv? = null
        public var dateTimeConverter: DateTimeConverter? = null
        public var deleteKeys: DeleteKeys? = null
        public var grok: Grok? = null
        public var listToMap: ListToMap? = null
        public var lowerCaseString: LowerCaseString? = null
        public var moveKeys: MoveKeys? = null
        public var parseCloudfront: ParseCloudfront? = null
        public var parseJson: ParseJson? = null
        public var parseKeyValue: ParseKeyValue? = null
        public var parsePostgres: ParsePostgres? = null
        public var parseRoute53: ParseRoute53? = null
        public var parseToOcsf: ParseToOcsf? = null
        public var parseVpc: ParseVpc? = null
        public var parseWaf: ParseWaf? = null
        public var renameKeys: RenameKeys? = null
        public var splitString: SplitString? = null
        public var substituteString: SubstituteString? = null
        public var trimString: TrimString? = null
        public var typeConverter: TypeConverter? = null
        public var upperCaseString: UpperCaseString? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Processor) : this() {
            this.addKeys = x.addKeys
            this.copyValue = x.copyValue
            this.csv = x.csv
            this.dateTimeConverter = x.dateTimeConverter
            this.deleteKeys = x.deleteKeys
            this.grok = x.grok
            this.listToMap = x.listToMap
            this.lowerCaseString = x.lowerCaseString
            this.moveKeys = x.moveKeys
            this.parseCloudfront = x.parseCloudfront
            this.parseJson = x.parseJson
            this.parseKeyValue = x.parseKeyValue
            this.parsePostgres = x.parsePostgres
            this.parseRoute53 = x.parseRoute53
            this.parseToOcsf = x.parseToOcsf
            this.parseVpc = x.parseVpc
            this.parseWaf = x.parseWaf
            this.renameKeys = x.renameKeys
            this.splitString = x.splitString
            this.substituteString = x.substituteString
            this.trimString = x.trimString
            this.typeConverter = x.typeConverter
            this.upperCaseString = x.upperCaseString
        }

        /**
         * Performs no validation. The Builder stays usable, and building again yields another
         * Processor with the slots as they are at that moment.
         */
        @PublishedApi
        internal fun build(): Processor = Processor(this)

        /**
         * Each method like this one builds a fresh nested value from its block through that type's
         * companion invoke and overwrites the slot. It does not start from the value already
         * there, so calling addKeys twice keeps only the second block's result.
         */
        public fun addKeys(block: AddKeys.Builder.() -> Unit) {
            this.addKeys = AddKeys.invoke(block)
        }
        public fun copyValue(block: CopyValue.Builder.() -> Unit) {
            this.copyValue = CopyValue.invoke(block)
        }
        public fun csv(block: Csv.Builder.() -> Unit) {
            this.csv = Csv.invoke(block)
        }
        public fun dateTimeConverter(block: DateTimeConverter.Builder.() -> Unit) {
            this.dateTimeConverter = DateTimeConverter.invoke(block)
        }
        public fun deleteKeys(block: DeleteKeys.Builder.() -> Unit) {
            this.deleteKeys = DeleteKeys.invoke(block)
        }
        public fun grok(block: Grok.Builder.() -> Unit) {
            this.grok = Grok.invoke(block)
        }
        public fun listToMap(block: ListToMap.Builder.() -> Unit) {
            this.listToMap = ListToMap.invoke(block)
        }
        public fun lowerCaseString(block: LowerCaseString.Builder.() -> Unit) {
            this.lowerCaseString = LowerCaseString.invoke(block)
        }
        public fun moveKeys(block: MoveKeys.Builder.() -> Unit) {
            this.moveKeys = MoveKeys.invoke(block)
        }
        public fun parseCloudfront(block: ParseCloudfront.Builder.() -> Unit) {
            this.parseCloudfront = ParseCloudfront.invoke(block)
        }
        public fun parseJson(block: ParseJson.Builder.() -> Unit) {
            this.parseJson = ParseJson.invoke(block)
        }
        public fun parseKeyValue(block: ParseKeyValue.Builder.() -> Unit) {
            this.parseKeyValue = ParseKeyValue.invoke(block)
        }
        public fun parsePostgres(block: ParsePostgres.Builder.() -> Unit) {
            this.parsePostgres = ParsePostgres.invoke(block)
        }
        public fun parseRoute53(block: ParseRoute53.Builder.() -> Unit) {
            this.parseRoute53 = ParseRoute53.invoke(block)
        }
        public fun parseToOcsf(block: ParseToOcsf.Builder.() -> Unit) {
            this.parseToOcsf = ParseToOcsf.invoke(block)
        }
        public fun parseVpc(block: ParseVpc.Builder.() -> Unit) {
            this.parseVpc = ParseVpc.invoke(block)
        }
        public fun parseWaf(block: ParseWaf.Builder.() -> Unit) {
            this.parseWaf = ParseWaf.invoke(block)
        }
        public fun renameKeys(block: RenameKeys.Builder.() -> Unit) {
            this.renameKeys = RenameKeys.invoke(block)
        }
        public fun splitString(block: SplitString.Builder.() -> Unit) {
            this.splitString = SplitString.invoke(block)
        }
        public fun substituteString(block: SubstituteString.Builder.() -> Unit) {
            this.substituteString = SubstituteString.invoke(block)
        }
        public fun trimString(block: TrimString.Builder.() -> Unit) {
            this.trimString = TrimString.invoke(block)
        }
        public fun typeConverter(block: TypeConverter.Builder.() -> Unit) {
            this.typeConverter = TypeConverter.invoke(block)
        }
        public fun upperCaseString(block: UpperCaseString.Builder.() -> Unit) {
            this.upperCaseString = UpperCaseString.invoke(block)
        }

        /**
         * Returns this same Builder without changing any slot, so slots left unset stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
