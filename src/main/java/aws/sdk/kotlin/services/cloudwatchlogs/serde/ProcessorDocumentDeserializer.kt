package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Processor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Processor JSON object. Each recognised key holds a nested object that is handed to its
 * own document deserializer. A key that appears twice overwrites the earlier value, and an empty
 * object yields a Processor with no members set.
 */
internal fun deserializeProcessorDocument(deserializer: Deserializer): Processor {
    val builder = Processor.Builder()
    // The JSON names must match the wire keys exactly, including casing. For example, the key
    // "parseJSON" fills the property parseJson, and "parseToOCSF" fills parseToOcsf.
    val AddKeys_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addKeys"))
    val CopyValue_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("copyValue"))
    val Csv_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val DateTimeConverter_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dateTimeConverter"))
    val DeleteKeys_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deleteKeys"))
    val Grok_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grok"))
    val ListToMap_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listToMap"))
    val LowerCaseString_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lowerCaseString"))
    val MoveKeys_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("moveKeys"))
    val ParseCloudfront_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseCloudfront"))
    val ParseJson_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseJSON"))
    val ParseKeyValue_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseKeyValue"))
    val ParsePostgres_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsePostgres"))
    val ParseRoute53_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseRoute53"))
    val ParseToOcsf_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseToOCSF"))
    val ParseVpc_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseVPC"))
    val ParseWaf_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseWAF"))
    val RenameKeys_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renameKeys"))
    val SplitString_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("splitString"))
    val SubstituteString_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("substituteString"))
    val TrimString_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trimString"))
    val TypeConverter_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeConverter"))
    val UpperCaseString_1Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upperCaseString"))
    // Each descriptor gets its index when it is registered here. A descriptor left out of this
    // block would never be matched by findNextFieldIndex, and its branch below would never run.
    val descriptor = SdkObjectDescriptor.build {
        field(AddKeys_1Descriptor)
        field(CopyValue_1Descriptor)
        field(Csv_1Descriptor)
        field(DateTimeConverter_1Descriptor)
        field(DeleteKeys_1Descriptor)
        field(Grok_1Descriptor)
        field(ListToMap_1Descriptor)
        field(LowerCaseString_1Descriptor)
        field(MoveKeys_1Descriptor)
        field(ParseCloudfront_1Descriptor)
        field(ParseJson_1Descriptor)
        field(ParseKeyValue_1Descriptor)
        field(ParsePostgres_1Descriptor)
        field(ParseRoute53_1Descriptor)
        field(ParseToOcsf_1Descriptor)
        field(ParseVpc_1Descriptor)
        field(ParseWaf_1Descriptor)
        field(RenameKeys_1Descriptor)
        field(SplitString_1Descriptor)
        field(SubstituteString_1Descriptor)
        field(TrimString_1Descriptor)
        field(TypeConverter_1Descriptor)
        field(UpperCaseString_1Descriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        // The loop runs until findNextFieldIndex returns null, which means the object has no more
        // keys.
        loop@ while (true) {
            // Keys with no matching descriptor go to skipValue(), so unknown members are consumed
            // and ignored rather than failing the parse. Every branch must read its whole value,
            // or the next key lookup starts in the wrong place.
            when (findNextFieldIndex()) {
                AddKeys_1Descriptor.index -> builder.addKeys = deserializeAddKeysDocument(deserializer)
                CopyValue_1Descriptor.index -> builder.copyValue = deserializeCopyValueDocument(deserializer)
                Csv_1Descriptor.index -> builder.csv = deserializeCsvDocument(deserializer)
                DateTimeConverter_1Descriptor.index -> builder.dateTimeConverter = deserializeDateTimeConverterDocument(deserializer)
                DeleteKeys_1Descriptor.index -> builder.deleteKeys = deserializeDeleteKeysDocument(deserializer)
                Grok_1Descriptor.index -> builder.grok = deserializeGrokDocument(deserializer)
                ListToMap_1Descriptor.index -> builder.listToMap = deserializeListToMapDocument(deserializer)
                LowerCaseString_1Descriptor.index -> builder.lowerCaseString = deserializeLowerCaseStringDocument(deserializer)
                MoveKeys_1Descriptor.index -> builder.moveKeys = deserializeMoveKeysDocument(deserializer)
                ParseCloudfront_1Descriptor.index -> builder.parseCloudfront = deserializeParseCloudfrontDocument(deserializer)
                ParseJson_1Descriptor.index -> builder.parseJson = deserializeParseJsonDocument(deserializer)
                ParseKeyValue_1Descriptor.index -> builder.parseKeyValue = deserializeParseKeyValueDocument(deserializer)
                ParsePostgres_1Descriptor.index -> builder.parsePostgres = deserializeParsePostgresDocument(deserializer)
                ParseRoute53_1Descriptor.index -> builder.parseRoute53 = deserializeParseRoute53Document(deserializer)
                ParseToOcsf_1Descriptor.index -> builder.parseToOcsf = deserializeParseToOcsfDocument(deserializer)
                ParseVpc_1Descriptor.index -> builder.parseVpc = deserializeParseVpcDocument(deserializer)
                ParseWaf_1Descriptor.index -> builder.parseWaf = deserializeParseWafDocument(deserializer)
                RenameKeys_1Descriptor.index -> builder.renameKeys = deserializeRenameKeysDocument(deserializer)
                SplitString_1Descriptor.index -> builder.splitString = deserializeSplitStringDocument(deserializer)
                SubstituteString_1Descriptor.index -> builder.substituteString = deserializeSubstituteStringDocument(deserializer)
                TrimString_1Descriptor.index -> builder.trimString = deserializeTrimStringDocument(deserializer)
                TypeConverter_1Descriptor.index -> builder.typeConverter = deserializeTypeConverterDocument(deserializer)
                UpperCaseString_1Descriptor.index -> builder.upperCaseString = deserializeUpperCaseStringDocument(deserializer)
                // The end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read, so it acts on the builder's final state just before
    // build().
    builder.correctErrors()
    return builder.build()
}
