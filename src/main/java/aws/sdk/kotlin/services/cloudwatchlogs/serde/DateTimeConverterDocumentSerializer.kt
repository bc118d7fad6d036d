/*
 * Writes a DateTimeConverter as one JSON object. The object descriptor lists all seven fields, but
 * keys are emitted in the order of the calls below, not in descriptor order. source, target and
 * matchPatterns are written unconditionally, and the other four only when they are non-null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDateTimeConverterDocument(serializer: Serializer, input: DateTimeConverter) {
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val MATCHPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchPatterns"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val SOURCETIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceTimezone"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val TARGETFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetFormat"))
    val TARGETTIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetTimezone"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCALE_DESCRIPTOR)
        field(MATCHPATTERNS_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(SOURCETIMEZONE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TARGETFORMAT_DESCRIPTOR)
        field(TARGETTIMEZONE_DESCRIPTOR)
    }

    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(SOURCE_DESCRIPTOR, input.source)
    objSerializer.field(TARGET_DESCRIPTOR, input.target)
    input.targetFormat?.let { objSerializer.field(TARGETFORMAT_DESCRIPTOR, it) }
    // matchPatterns is emitted even when empty, giving "matchPatterns":[]. For example, source
    // "a", target "b", matchPatterns ["x"] and everything else null produce
    // {"source":"a","target":"b","matchPatterns":["x"]}.
    objSerializer.listField(MATCHPATTERNS_DESCRIPTOR) {
        for (el0 in input.matchPatterns) {
            serializeString(el0)
        }
    }
    input.sourceTimezone?.let { objSerializer.field(SOURCETIMEZONE_DESCRIPTOR, it) }
    input.targetTimezone?.let { objSerializer.field(TARGETTIMEZONE_DESCRIPTOR, it) }
    input.locale?.let { objSerializer.field(LOCALE_DESCRIPTOR, it) }
    // endStruct has to follow the last field so that the object is closed before the caller writes
    // anything else.
    objSerializer.endStruct()
}
