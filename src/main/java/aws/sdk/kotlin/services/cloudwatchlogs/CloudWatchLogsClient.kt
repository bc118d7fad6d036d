package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.serde.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The client of the log service: one function per operation, each sending its request to [endpoint]
 * (for example `http://localhost:4566`) and returning its response, or throwing a
 * [CloudWatchLogsException].
 */
public class CloudWatchLogsClient(private val endpoint: String) {
    private val http = HttpClient.newHttpClient()

    public suspend fun createLogGroup(input: CreateLogGroupRequest): CreateLogGroupResponse = execute("CreateLogGroup", input, CreateLogGroupOperationSerializer(), CreateLogGroupOperationDeserializer())
    public suspend fun deleteLogGroup(input: DeleteLogGroupRequest): DeleteLogGroupResponse = execute("DeleteLogGroup", input, DeleteLogGroupOperationSerializer(), DeleteLogGroupOperationDeserializer())
    public suspend fun createLogStream(input: CreateLogStreamRequest): CreateLogStreamResponse = execute("CreateLogStream", input, CreateLogStreamOperationSerializer(), CreateLogStreamOperationDeserializer())
    public suspend fun deleteLogStream(input: DeleteLogStreamRequest): DeleteLogStreamResponse = execute("DeleteLogStream", input, DeleteLogStreamOperationSerializer(), DeleteLogStreamOperationDeserializer())
    public suspend fun putLogEvents(input: PutLogEventsRequest): PutLogEventsResponse = execute("PutLogEvents", input, PutLogEventsOperationSerializer(), PutLogEventsOperationDeserializer())
    public suspend fun filterLogEvents(input: FilterLogEventsRequest): FilterLogEventsResponse = execute("FilterLogEvents", input, FilterLogEventsOperationSerializer(), FilterLogEventsOperationDeserializer())
    public suspend fun getLogRecord(input: GetLogRecordRequest): GetLogRecordResponse = execute("GetLogRecord", input, GetLogRecordOperationSerializer(), GetLogRecordOperationDeserializer())
    public suspend fun getLogObject(input: GetLogObjectRequest): GetLogObjectResponse = execute("GetLogObject", input, GetLogObjectOperationSerializer(), GetLogObjectOperationDeserializer())
    public suspend fun getLogFields(input: GetLogFieldsRequest): GetLogFieldsResponse = execute("GetLogFields", input, GetLogFieldsOperationSerializer(), GetLogFieldsOperationDeserializer())
    public suspend fun getLogGroupFields(input: GetLogGroupFieldsRequest): GetLogGroupFieldsResponse = execute("GetLogGroupFields", input, GetLogGroupFieldsOperationSerializer(), GetLogGroupFieldsOperationDeserializer())

    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val builder = serializer.serialize(context, input)
        builder.headers["X-Amz-Target"] = "Logs_20140328.$operationName"
        val request = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + builder.url.path.encoded))
            .POST(HttpRequest.BodyPublishers.ofByteArray(builder.body.readAll() ?: ByteArray(0)))
        builder.headers.entries().forEach { request.header(it.key, it.value) }
        val received = http.sendAsync(request.build(), BodyHandlers.ofByteArray()).await()
        val payload = received.body()
        val headers = Headers()
        received.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(builder, response), payload)
    }
}
