/*
 * Writes the PutLogGroupDeletionProtection request as a JSON object with up to two keys, skipping
 * each property that is null. The descriptors are built inside run on each call, and the
 * serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogGroupDeletionProtectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutLogGroupDeletionProtectionOperationBody(context: ExecutionContext, input: PutLogGroupDeletionProtectionRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        
        val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtectionEnabled"))
        val LOGGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
        
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DELETIONPROTECTIONENABLED_DESCRIPTOR) 
            field(LOGGROUPIDENTIFIER_DESCRIPTOR) 
        }
         
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Only null is skipped, so false is still sent: deletionProtectionEnabled = false with
            // logGroupIdentifier = "g" gives
            // {"deletionProtectionEnabled":false,"logGroupIdentifier":"g"}.
            input.deletionProtectionEnabled?.let { field(DELETIONPROTECTIONENABLED_DESCRIPTOR, it) }  
            input.logGroupIdentifier?.let { field(LOGGROUPIDENTIFIER_DESCRIPTOR, it) }  
        }
    }
    return  serializer.toByteArray()  
}
