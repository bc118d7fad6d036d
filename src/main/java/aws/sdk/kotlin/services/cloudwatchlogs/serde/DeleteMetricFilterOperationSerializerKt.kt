/*
 * Builds the JSON body for a delete-metric-filter request. A field descriptor for each member is
 * registered in an object descriptor, the struct serializer writes only the non-null members, and
 * the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteMetricFilterOperationBody(context: ExecutionContext, input: DeleteMetricFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
        val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTERNAME_DESCRIPTOR)
            field(LOGGROUPNAME_DESCRIPTOR)
        
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out rather than written as JSON null; for example filterName
            // "a" with no logGroupName yields {"filterName":"a"}.
            input.filterName?.let{field(FILTERNAME_DESCRIPTOR, it)}
            input.logGroupName?.let{field(LOGGROUPNAME_DESCRIPTOR, it)}
        }
    }
    return serializer.toByteArray()
}
