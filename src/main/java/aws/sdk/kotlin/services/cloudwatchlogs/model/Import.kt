/*
 * Holds an immutable record of nine optional fields about an import: two Long times, string
 * identifiers and an error message, plus nested filter, statistics and status objects. Instances
 * are made only through Builder, reached by the companion invoke or by copy, which run a DSL block
 * and then build into the private constructor. No field is checked, so a builder left empty gives
 * an instance whose fields are all null. equals, hashCode and toString each walk the nine fields
 * in the same declared order.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

class Import {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Import = Builder().apply(block).build()
    }

    /**
     * Builder(this) takes over every field, including the same nested filter and statistics
     * references, so the block changes only the fields it assigns.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}) = Builder(this).apply(block).build()

    val creationTime: kotlin.Long?
    val errorMessage: kotlin.String?
    val importDestinationArn: kotlin.String?
    val importFilter: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter?
    val importId: kotlin.String?
    val importSourceArn: kotlin.String?
    val importStatistics: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics?
    val importStatus: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatus?
    val lastUpdatedTime: kotlin.Long?
    override fun toString(): kotlin.String = buildString {
        append("Import(")
        append("creationTime=$creationTime,")
        append("errorMessage=$errorMessage,")
        append("importDestinationArn=$importDestinationArn,")
        append("importFilter=$importFilter,")
        append("importId=$importId,")
        append("importSourceArn=$importSourceArn,")
        append("importStatistics=$importStatistics,")
        append("importStatus=$importStatus,")
        append("lastUpdatedTime=$lastUpdatedTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declared order with the multiplier 31 and 0 for each null, so an
        // instance with only lastUpdatedTime = 5 hashes to 5, while a value in creationTime is
        // multiplied by 31 eight times; a field added here must also be added to equals and
        // toString.
        var result = creationTime.hashCode()
        result = 31 * result + (errorMessage.hashCode())
        result = 31 * result + (importDestinationArn.hashCode())
        result = 31 * result + (importFilter.hashCode())
        result = 31 * result + (importId.hashCode())
        result = 31 * result + (importSourceArn.hashCode())
        result = 31 * result + (importStatistics.hashCode())
        result = 31 * result + (importStatus.hashCode())
        result = 31 * result + (lastUpdatedTime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other type fails here; two Import instances then compare field by field, with nested
        // objects compared through their own equals.
        if (other !is aws.sdk.kotlin.services.cloudwatchlogs.model.Import) return false

        if (creationTime != other.creationTime) return false
        if (errorMessage != other.errorMessage) return false
        if (importDestinationArn != other.importDestinationArn) return false
        if (importFilter != other.importFilter) return false
        if (importId != other.importId) return false
        if (importSourceArn != other.importSourceArn) return false
        if (importStatistics != other.importStatistics) return false
        if (importStatus != other.importStatus) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false

        return true
    }

    private constructor(builder: Builder) {
        // Takes the builder's values as they stand without checks; reassigning builder fields
        // later does not change this instance.
        this.creationTime = builder.creationTime
        this.errorMessage = builder.errorMessage
        this.importDestinationArn = builder.importDestinationArn
        this.importFilter = builder.importFilter
        this.importId = builder.importId
        this.importSourceArn = builder.importSourceArn
        this.importStatistics = builder.importStatistics
        this.importStatus = builder.importStatus
        this.lastUpdatedTime = builder.lastUpdatedTime
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var creationTime: kotlin.Long? = null
        var errorMessage: kotlin.String? = null
        var importDestinationArn: kotlin.String? = null
        var importFilter: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter? = null
        var importId: kotlin.String? = null
        var importSourceArn: kotlin.String? = null
        var importStatistics: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics? = null
        var importStatus: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatus? = null
        var lastUpdatedTime: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.Import) : this() {
            this.creationTime = x.creationTime
            this.errorMessage = x.errorMessage
            this.importDestinationArn = x.importDestinationArn
            this.importFilter = x.importFilter
            this.importId = x.importId
            this.importSourceArn = x.importSourceArn
            this.importStatistics = x.importStatistics
            this.importStatus = x.importStatus
            this.lastUpdatedTime = x.lastUpdatedTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Import = aws.sdk.kotlin.services.cloudwatchlogs.model.Import(this)

        /**
         * Builds a new ImportFilter from the block through its companion invoke and replaces any
         * filter set before, rather than editing the existing one.
         */
        fun importFilter(block: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter.Builder.() -> kotlin.Unit) {
            this.importFilter = aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter.invoke(block)
        }

        /**
         * Works like importFilter: each call builds a fresh ImportStatistics and overwrites the
         * field.
         */
        fun importStatistics(block: aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics.Builder.() -> kotlin.Unit) {
            this.importStatistics = aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics.invoke(block)
        }

        /**
         * Returns the builder unchanged because Import has no required field to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
