/*
 * Writes a SuppressionPeriod as a JSON object holding an integer value and, when it is set, a
 * suppressionUnit enum.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.SuppressionPeriod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSuppressionPeriodDocument(serializer: Serializer, input: SuppressionPeriod) {
    val SUPPRESSIONUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("suppressionUnit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUPPRESSIONUNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // value is always written first, and it is passed with no null check.
        field(VALUE_DESCRIPTOR, input.value)
        // A null suppressionUnit leaves the key out entirely; otherwise the enum's value property
        // is what gets written.
        input.suppressionUnit?.let { field(SUPPRESSIONUNIT_DESCRIPTOR, it.value) }
    }
}
