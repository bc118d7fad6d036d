/*
 * Encodes a DescribeQueryDefinitionsRequest as a JSON object of up to four fields. Each field
 * descriptor pairs a JSON key with its kind, and the object descriptor registers them before
 * serializeStruct writes the values. The returned bytes become the request body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeQueryDefinitionsOperationBody(context: ExecutionContext, input: DescribeQueryDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionNamePrefix"))
    val QUERYLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("queryLanguage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR)
        field(QUERYLANGUAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null; a request with
        // only maxResults set to 10 yields an object holding just maxResults.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.queryDefinitionNamePrefix?.let { field(QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR, it) }
        // The enum is written through its value property, not as the Kotlin constant.
        input.queryLanguage?.let { field(QUERYLANGUAGE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
