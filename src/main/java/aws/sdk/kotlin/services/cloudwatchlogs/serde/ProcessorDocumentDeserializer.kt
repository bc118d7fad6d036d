/*
 * Reads one JSON object into a Processor by matching each known key to a nested deserializer for
 * that kind of processor option. The field descriptors and the object descriptor are built again
 * on each call. A loop then asks the deserializer for the index of the next key and branches on
 * it. Keys that are not registered are skipped. Once the object ends, the builder is corrected and
 * built. All nested calls share one deserializer, which must sit at the start of this object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Processor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each nested deserialize call reads its field's value from the same deserializer. Fields are
 * therefore handled in the order they appear in the input, not in the order declared here.
 */
internal fun deserializeProcessorDocument(deserializer: Deserializer): Processor {
    val builder = Processor.Builder()
    // Every descriptor pairs the Struct kind with the exact JSON key. The key must match the wire
    // spelling, such as "parseJSON" feeding builder.parseJson, or that field is skipped.
    val ADDKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addKeys"))
    val COPYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("copyValue"))
    val CSV_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val DATETIMECONVERTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dateTimeConverter"))
    val DELETEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deleteKeys"))
    val GROK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grok"))
    val LISTTOMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listToMap"))
    val LOWERCASESTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lowerCaseString"))
    val MOVEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("moveKeys"))
    val PARSECLOUDFRONT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseCloudfront"))
    val PARSEJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseJSON"))
    val PARSEKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseKeyValue"))
    val PARSEPOSTGRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsePostgres"))
    val PARSEROUTE53_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseRoute53"))
    val PARSETOOCSF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseToOCSF"))
    val PARSEVPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseVPC"))
    val PARSEWAF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parseWAF"))
    val RENAMEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renameKeys"))
    val SPLITSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("splitString"))
    val SUBSTITUTESTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("substituteString"))
    val TRIMSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trimString"))
    val TYPECONVERTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeConverter"))
    val UPPERCASESTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("upperCaseString"))
    // Registering a descriptor here is what lets findNextFieldIndex report its index. A descriptor
    // left out of this block would never match its branch below.
    val descriptor = SdkObjectDescriptor.build {
        field(ADDKEYS_DESCRIPTOR)
        field(COPYVALUE_DESCRIPTOR)
        field(CSV_DESCRIPTOR)
        field(DATETIMECONVERTER_DESCRIPTOR)
        field(DELETEKEYS_DESCRIPTOR)
        field(GROK_DESCRIPTOR)
        field(LISTTOMAP_DESCRIPTOR)
        field(LOWERCASESTRING_DESCRIPTOR)
        field(MOVEKEYS_DESCRIPTOR)
        field(PARSECLOUDFRONT_DESCRIPTOR)
        field(PARSEJSON_DESCRIPTOR)
        field(PARSEKEYVALUE_DESCRIPTOR)
        field(PARSEPOSTGRES_DESCRIPTOR)
        field(PARSEROUTE53_DESCRIPTOR)
        field(PARSETOOCSF_DESCRIPTOR)
        field(PARSEVPC_DESCRIPTOR)
        field(PARSEWAF_DESCRIPTOR)
        field(RENAMEKEYS_DESCRIPTOR)
        field(SPLITSTRING_DESCRIPTOR)
        field(SUBSTITUTESTRING_DESCRIPTOR)
        field(TRIMSTRING_DESCRIPTOR)
        field(TYPECONVERTER_DESCRIPTOR)
        field(UPPERCASESTRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        // The loop runs once per key in the object and exits only through the null branch.
        loop@ while (true) {
            // The call yields the index of the registered descriptor matching the next key, or
            // null when the object has no more keys.
            when (findNextFieldIndex()) {
                // If a key appears twice, the second value overwrites the first in the builder, so
                // the last occurrence wins.
                ADDKEYS_DESCRIPTOR.index -> builder.addKeys = deserializeAddKeysDocument(deserializer)
                COPYVALUE_DESCRIPTOR.index -> builder.copyValue = deserializeCopyValueDocument(deserializer)
                CSV_DESCRIPTOR.index -> builder.csv = deserializeCsvDocument(deserializer)
                DATETIMECONVERTER_DESCRIPTOR.index -> builder.dateTimeConverter = deserializeDateTimeConverterDocument(deserializer)
                DELETEKEYS_DESCRIPTOR.index -> builder.deleteKeys = deserializeDeleteKeysDocument(deserializer)
                GROK_DESCRIPTOR.index -> builder.grok = deserializeGrokDocument(deserializer)
                LISTTOMAP_DESCRIPTOR.index -> builder.listToMap = deserializeListToMapDocument(deserializer)
                LOWERCASESTRING_DESCRIPTOR.index -> builder.lowerCaseString = deserializeLowerCaseStringDocument(deserializer)
                MOVEKEYS_DESCRIPTOR.index -> builder.moveKeys = deserializeMoveKeysDocument(deserializer)
                PARSECLOUDFRONT_DESCRIPTOR.index -> builder.parseCloudfront = deserializeParseCloudfrontDocument(deserializer)
                PARSEJSON_DESCRIPTOR.index -> builder.parseJson = deserializeParseJsonDocument(deserializer)
                PARSEKEYVALUE_DESCRIPTOR.index -> builder.parseKeyValue = deserializeParseKeyValueDocument(deserializer)
                PARSEPOSTGRES_DESCRIPTOR.index -> builder.parsePostgres = deserializeParsePostgresDocument(deserializer)
                PARSEROUTE53_DESCRIPTOR.index -> builder.parseRoute53 = deserializeParseRoute53Document(deserializer)
                PARSETOOCSF_DESCRIPTOR.index -> builder.parseToOcsf = deserializeParseToOcsfDocument(deserializer)
                PARSEVPC_DESCRIPTOR.index -> builder.parseVpc = deserializeParseVpcDocument(deserializer)
                PARSEWAF_DESCRIPTOR.index -> builder.parseWaf = deserializeParseWafDocument(deserializer)
                RENAMEKEYS_DESCRIPTOR.index -> builder.renameKeys = deserializeRenameKeysDocument(deserializer)
                SPLITSTRING_DESCRIPTOR.index -> builder.splitString = deserializeSplitStringDocument(deserializer)
                SUBSTITUTESTRING_DESCRIPTOR.index -> builder.substituteString = deserializeSubstituteStringDocument(deserializer)
                TRIMSTRING_DESCRIPTOR.index -> builder.trimString = deserializeTrimStringDocument(deserializer)
                TYPECONVERTER_DESCRIPTOR.index -> builder.typeConverter = deserializeTypeConverterDocument(deserializer)
                UPPERCASESTRING_DESCRIPTOR.index -> builder.upperCaseString = deserializeUpperCaseStringDocument(deserializer)
                // Null marks the end of the object. It is the loop's only exit, so a missing end
                // would keep the loop reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state before
    // build() is called.
    builder.correctErrors()
    return builder.build()
}
