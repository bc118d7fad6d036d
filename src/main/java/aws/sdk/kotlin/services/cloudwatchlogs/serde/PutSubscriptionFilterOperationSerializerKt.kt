/*
 * Writes a PutSubscriptionFilterRequest as a single JSON object. It first builds one field
 * descriptor per request property, then registers all of them in an object descriptor. Each
 * non-null property is then emitted under its JSON name. Null properties are skipped entirely
 * rather than written as JSON null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutSubscriptionFilterOperationBody(context: ExecutionContext, input: PutSubscriptionFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Each pairs a serial kind with the exact JSON key
    // the service reads, so renaming a JsonSerialName changes the wire format.
    val APPLYONTRANSFORMEDLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyOnTransformedLogs"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val DISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("distribution"))
    val EMITSYSTEMFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emitSystemFields"))
    val FIELDSELECTIONCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldSelectionCriteria"))
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    // The object descriptor must contain every field descriptor that serializeStruct later writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYONTRANSFORMEDLOGS_DESCRIPTOR)
        field(DESTINATIONARN_DESCRIPTOR)
        field(DISTRIBUTION_DESCRIPTOR)
        field(EMITSYSTEMFIELDS_DESCRIPTOR)
        field(FIELDSELECTIONCRITERIA_DESCRIPTOR)
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    // Keys appear in the order of these calls. For example, a request with only filterName="a" and
    // logGroupName="g" set produces {"filterName":"a","logGroupName":"g"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applyOnTransformedLogs?.also { field(APPLYONTRANSFORMEDLOGS_DESCRIPTOR, it) }
        input.destinationArn?.also { field(DESTINATIONARN_DESCRIPTOR, it) }
        // The enum is written as its value string rather than its Kotlin name.
        input.distribution?.also { field(DISTRIBUTION_DESCRIPTOR, it.value) }
        // A non-null list becomes a JSON array of strings in list order. An empty list still
        // produces "emitSystemFields":[], while a null list omits the key.
        input.emitSystemFields?.also { list ->
            listField(EMITSYSTEMFIELDS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
        input.fieldSelectionCriteria?.also { field(FIELDSELECTIONCRITERIA_DESCRIPTOR, it) }
        input.filterName?.also { field(FILTERNAME_DESCRIPTOR, it) }
        input.filterPattern?.also { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.logGroupName?.also { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.roleArn?.also { field(ROLEARN_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
