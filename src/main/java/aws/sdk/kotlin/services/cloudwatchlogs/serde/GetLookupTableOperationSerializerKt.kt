/*
 * Builds the GetLookupTable request body as a one-key JSON object, {"lookupTableArn": ...}. The
 * JvmName annotation sets the JVM class name for this top-level function.
 */
@file:JvmName("GetLookupTableOperationSerializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLookupTableOperationBody(context: ExecutionContext, input: GetLookupTableRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOOKUPTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lookupTableArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOOKUPTABLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null lookupTableArn writes no key and leaves the bytes as {}. A non-null value is
        // written as a JSON string exactly as given.
        input.lookupTableArn?.let { field(LOOKUPTABLEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
