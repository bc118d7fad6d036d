/*
 * Reads a DateTimeConverter from a JSON object into a builder, then builds it. The seven
 * descriptors are added to the object descriptor so that the struct deserializer can map each JSON
 * key to a descriptor index. The loop dispatches on that index until no fields remain. Keys may
 * arrive in any order or be absent. If a key appears twice, the later value overwrites the earlier
 * one.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDateTimeConverterDocument(deserializer: Deserializer): DateTimeConverter {
    val builder = DateTimeConverter.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Take {"source":"a","extra":1} as an example. The first call matches source and sets
            // it. The second hits the else branch, because no descriptor names "extra", so its
            // value is skipped. The third returns null and ends the loop.
            when (findNextFieldIndex()) {
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                MATCHPATTERNS_DESCRIPTOR.index -> builder.matchPatterns = deserializer.deserializeList(MATCHPATTERNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside matchPatterns aborts the whole read with a
                        // DeserializationException instead of storing a null element.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'matchPatterns'.")
                        col0.add(el0)
                    }
                    col0
                }
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                SOURCETIMEZONE_DESCRIPTOR.index -> builder.sourceTimezone = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                TARGETFORMAT_DESCRIPTOR.index -> builder.targetFormat = deserializeString()
                TARGETTIMEZONE_DESCRIPTOR.index -> builder.targetTimezone = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after parsing and before build, so whatever it changes on the builder
    // shows up in the returned object.
    builder.correctErrors()
    return builder.build()
}
