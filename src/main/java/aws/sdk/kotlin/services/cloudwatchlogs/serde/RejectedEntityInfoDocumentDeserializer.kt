/*
 * Reads a JSON object describing a rejected entity into a RejectedEntityInfo, whose only
 * recognized member, errorType, is converted to an enum.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.EntityRejectionErrorType
import aws.sdk.kotlin.services.cloudwatchlogs.model.RejectedEntityInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRejectedEntityInfoDocument(deserializer: Deserializer): RejectedEntityInfo {
    val builder = RejectedEntityInfo.Builder()
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("errorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The value arrives as a plain string and is mapped through
                // EntityRejectionErrorType.fromValue, so the conversion rules live in that enum
                // rather than here.
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString().let { EntityRejectionErrorType.fromValue(it) }
                // Null marks the end of the object's members, and any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
