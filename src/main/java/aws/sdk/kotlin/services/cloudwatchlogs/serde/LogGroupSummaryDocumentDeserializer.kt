/*
 * Reads one JSON object into a LogGroupSummary with the same descriptor-driven loop used for the
 * other documents. Three keys are registered: logGroupArn and logGroupName are stored as strings,
 * and logGroupClass is read as a string and converted with LogGroupClass.fromValue. Unknown keys
 * are skipped, and the loop stops when no key remains.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupClass
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogGroupSummaryDocument(deserializer: Deserializer): LogGroupSummary {
    val builder = LogGroupSummary.Builder()
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupArn"))
    val LOGGROUPCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logGroupClass"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPARN_DESCRIPTOR)
        field(LOGGROUPCLASS_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                // The Enum kind on the descriptor does not change how the value is read here;
                // conversion from the raw string happens only through fromValue.
                LOGGROUPCLASS_DESCRIPTOR.index -> builder.logGroupClass = deserializeString().let { LogGroupClass.fromValue(it) }
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the object leave their builder properties unset; correctErrors then runs
    // before build.
    builder.correctErrors()
    return builder.build()
}
