/*
 * Builds the JSON request body for PutLogEvents. Field descriptors name each JSON key, and an
 * object descriptor groups them. serializeStruct then writes each input property that is not null,
 * in the order the calls appear below. The entity struct and each log event are written by
 * serializeEntityDocument and serializeInputLogEventDocument, so their inner layout is decided
 * there.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutLogEventsOperationBody(context: ExecutionContext, input: PutLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        
        // The descriptors are rebuilt inside run on every call, and the names given to
        // JsonSerialName are the exact JSON keys written into the body.
        val ENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("entity"))
        val LOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEvents"))
        val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
        val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
        val SEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceToken"))
        
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENTITY_DESCRIPTOR) 
            field(LOGEVENTS_DESCRIPTOR) 
            field(LOGGROUPNAME_DESCRIPTOR) 
            field(LOGSTREAMNAME_DESCRIPTOR) 
            field(SEQUENCETOKEN_DESCRIPTOR) 
        }
         
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.entity?.let { field(ENTITY_DESCRIPTOR, it, ::serializeEntityDocument) }  
            // A null list leaves the logEvents key out entirely, while an empty list still writes
            // the key with an empty array. Each element is wrapped with its document serializer so
            // the list writer can emit it as a nested object.
            if (input.logEvents != null) {
                listField(LOGEVENTS_DESCRIPTOR) {
                    for (el0 in input.logEvents) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeInputLogEventDocument))
                    }
                }
            } 
            // Null strings are skipped, so a request with only logGroupName set yields a body
            // holding just that one key.
            input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }  
            input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }  
            input.sequenceToken?.let { field(SEQUENCETOKEN_DESCRIPTOR, it) }  
        }
    }
    return  serializer.toByteArray()  
}
