/*
 * Sends each log-service operation as one HTTP POST to a fixed endpoint and turns the reply into a
 * typed response. Every public function hands its wire name and a fresh serializer and
 * deserializer to execute. execute serializes the input, sets the X-Amz-Target header and sends
 * the request through the JDK HttpClient. It then rebuilds the reply as a runtime HttpResponse and
 * lets the deserializer produce the result or throw. The endpoint string and the single HttpClient
 * are the only state shared between calls; each call builds its own context and request, so calls
 * need no particular order.
 */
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
    /**
     * One JDK client with default settings is created per CloudWatchLogsClient and reused by every
     * operation, so connections can be shared across calls; nothing here ever closes it.
     */
    private val http = HttpClient.newHttpClient()

    /**
     * Each operation below differs only in the name string and the serializer/deserializer pair it
     * passes; the string goes verbatim into the target header, so it must match the operation's
     * wire name exactly, and a mismatched pair would read one operation's reply with another's
     * deserializer.
     */
    public suspend fun createLogGroup(input: CreateLogGroupRequest): CreateLogGroupResponse = execute("CreateLogGroup", input, CreateLogGroupOperationSerializer(), CreateLogGroupOperationDeserializer())
    public suspend fun deleteLogGroup(input: DeleteLogGroupRequest): DeleteLogGroupResponse = execute("DeleteLogGroup", input, DeleteLogGroupOperationSerializer(), DeleteLogGroupOperationDeserializer())
    public suspend fun listLogGroups(input: ListLogGroupsRequest): ListLogGroupsResponse = execute("ListLogGroups", input, ListLogGroupsOperationSerializer(), ListLogGroupsOperationDeserializer())
    public suspend fun associateKmsKey(input: AssociateKmsKeyRequest): AssociateKmsKeyResponse = execute("AssociateKmsKey", input, AssociateKmsKeyOperationSerializer(), AssociateKmsKeyOperationDeserializer())
    public suspend fun tagLogGroup(input: TagLogGroupRequest): TagLogGroupResponse = execute("TagLogGroup", input, TagLogGroupOperationSerializer(), TagLogGroupOperationDeserializer())
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())
    public suspend fun putLogGroupDeletionProtection(input: PutLogGroupDeletionProtectionRequest): PutLogGroupDeletionProtectionResponse = execute("PutLogGroupDeletionProtection", input, PutLogGroupDeletionProtectionOperationSerializer(), PutLogGroupDeletionProtectionOperationDeserializer())
    public suspend fun deleteRetentionPolicy(input: DeleteRetentionPolicyRequest): DeleteRetentionPolicyResponse = execute("DeleteRetentionPolicy", input, DeleteRetentionPolicyOperationSerializer(), DeleteRetentionPolicyOperationDeserializer())
    public suspend fun putBearerTokenAuthentication(input: PutBearerTokenAuthenticationRequest): PutBearerTokenAuthenticationResponse = execute("PutBearerTokenAuthentication", input, PutBearerTokenAuthenticationOperationSerializer(), PutBearerTokenAuthenticationOperationDeserializer())
    public suspend fun listLogGroupsForQuery(input: ListLogGroupsForQueryRequest): ListLogGroupsForQueryResponse = execute("ListLogGroupsForQuery", input, ListLogGroupsForQueryOperationSerializer(), ListLogGroupsForQueryOperationDeserializer())
    public suspend fun createLogStream(input: CreateLogStreamRequest): CreateLogStreamResponse = execute("CreateLogStream", input, CreateLogStreamOperationSerializer(), CreateLogStreamOperationDeserializer())
    public suspend fun deleteLogStream(input: DeleteLogStreamRequest): DeleteLogStreamResponse = execute("DeleteLogStream", input, DeleteLogStreamOperationSerializer(), DeleteLogStreamOperationDeserializer())
    public suspend fun putLogEvents(input: PutLogEventsRequest): PutLogEventsResponse = execute("PutLogEvents", input, PutLogEventsOperationSerializer(), PutLogEventsOperationDeserializer())
    public suspend fun filterLogEvents(input: FilterLogEventsRequest): FilterLogEventsResponse = execute("FilterLogEvents", input, FilterLogEventsOperationSerializer(), FilterLogEventsOperationDeserializer())
    public suspend fun getLogRecord(input: GetLogRecordRequest): GetLogRecordResponse = execute("GetLogRecord", input, GetLogRecordOperationSerializer(), GetLogRecordOperationDeserializer())
    public suspend fun getLogObject(input: GetLogObjectRequest): GetLogObjectResponse = execute("GetLogObject", input, GetLogObjectOperationSerializer(), GetLogObjectOperationDeserializer())
    public suspend fun getLogFields(input: GetLogFieldsRequest): GetLogFieldsResponse = execute("GetLogFields", input, GetLogFieldsOperationSerializer(), GetLogFieldsOperationDeserializer())
    public suspend fun getLogGroupFields(input: GetLogGroupFieldsRequest): GetLogGroupFieldsResponse = execute("GetLogGroupFields", input, GetLogGroupFieldsOperationSerializer(), GetLogGroupFieldsOperationDeserializer())
    public suspend fun deleteMetricFilter(input: DeleteMetricFilterRequest): DeleteMetricFilterResponse = execute("DeleteMetricFilter", input, DeleteMetricFilterOperationSerializer(), DeleteMetricFilterOperationDeserializer())
    public suspend fun describeMetricFilters(input: DescribeMetricFiltersRequest): DescribeMetricFiltersResponse = execute("DescribeMetricFilters", input, DescribeMetricFiltersOperationSerializer(), DescribeMetricFiltersOperationDeserializer())
    public suspend fun putSubscriptionFilter(input: PutSubscriptionFilterRequest): PutSubscriptionFilterResponse = execute("PutSubscriptionFilter", input, PutSubscriptionFilterOperationSerializer(), PutSubscriptionFilterOperationDeserializer())
    public suspend fun describeSubscriptionFilters(input: DescribeSubscriptionFiltersRequest): DescribeSubscriptionFiltersResponse = execute("DescribeSubscriptionFilters", input, DescribeSubscriptionFiltersOperationSerializer(), DescribeSubscriptionFiltersOperationDeserializer())
    public suspend fun putDestination(input: PutDestinationRequest): PutDestinationResponse = execute("PutDestination", input, PutDestinationOperationSerializer(), PutDestinationOperationDeserializer())
    public suspend fun putDestinationPolicy(input: PutDestinationPolicyRequest): PutDestinationPolicyResponse = execute("PutDestinationPolicy", input, PutDestinationPolicyOperationSerializer(), PutDestinationPolicyOperationDeserializer())
    public suspend fun putDeliveryDestination(input: PutDeliveryDestinationRequest): PutDeliveryDestinationResponse = execute("PutDeliveryDestination", input, PutDeliveryDestinationOperationSerializer(), PutDeliveryDestinationOperationDeserializer())
    public suspend fun describeDeliveries(input: DescribeDeliveriesRequest): DescribeDeliveriesResponse = execute("DescribeDeliveries", input, DescribeDeliveriesOperationSerializer(), DescribeDeliveriesOperationDeserializer())
    public suspend fun describeConfigurationTemplates(input: DescribeConfigurationTemplatesRequest): DescribeConfigurationTemplatesResponse = execute("DescribeConfigurationTemplates", input, DescribeConfigurationTemplatesOperationSerializer(), DescribeConfigurationTemplatesOperationDeserializer())
    public suspend fun putAccountPolicy(input: PutAccountPolicyRequest): PutAccountPolicyResponse = execute("PutAccountPolicy", input, PutAccountPolicyOperationSerializer(), PutAccountPolicyOperationDeserializer())
    public suspend fun deleteAccountPolicy(input: DeleteAccountPolicyRequest): DeleteAccountPolicyResponse = execute("DeleteAccountPolicy", input, DeleteAccountPolicyOperationSerializer(), DeleteAccountPolicyOperationDeserializer())
    public suspend fun putDataProtectionPolicy(input: PutDataProtectionPolicyRequest): PutDataProtectionPolicyResponse = execute("PutDataProtectionPolicy", input, PutDataProtectionPolicyOperationSerializer(), PutDataProtectionPolicyOperationDeserializer())
    public suspend fun deleteDataProtectionPolicy(input: DeleteDataProtectionPolicyRequest): DeleteDataProtectionPolicyResponse = execute("DeleteDataProtectionPolicy", input, DeleteDataProtectionPolicyOperationSerializer(), DeleteDataProtectionPolicyOperationDeserializer())
    public suspend fun describeResourcePolicies(input: DescribeResourcePoliciesRequest): DescribeResourcePoliciesResponse = execute("DescribeResourcePolicies", input, DescribeResourcePoliciesOperationSerializer(), DescribeResourcePoliciesOperationDeserializer())
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse = execute("DeleteResourcePolicy", input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())
    public suspend fun putIndexPolicy(input: PutIndexPolicyRequest): PutIndexPolicyResponse = execute("PutIndexPolicy", input, PutIndexPolicyOperationSerializer(), PutIndexPolicyOperationDeserializer())
    public suspend fun deleteTransformer(input: DeleteTransformerRequest): DeleteTransformerResponse = execute("DeleteTransformer", input, DeleteTransformerOperationSerializer(), DeleteTransformerOperationDeserializer())
    public suspend fun deleteIntegration(input: DeleteIntegrationRequest): DeleteIntegrationResponse = execute("DeleteIntegration", input, DeleteIntegrationOperationSerializer(), DeleteIntegrationOperationDeserializer())
    public suspend fun describeQueryDefinitions(input: DescribeQueryDefinitionsRequest): DescribeQueryDefinitionsResponse = execute("DescribeQueryDefinitions", input, DescribeQueryDefinitionsOperationSerializer(), DescribeQueryDefinitionsOperationDeserializer())
    public suspend fun deleteQueryDefinition(input: DeleteQueryDefinitionRequest): DeleteQueryDefinitionResponse = execute("DeleteQueryDefinition", input, DeleteQueryDefinitionOperationSerializer(), DeleteQueryDefinitionOperationDeserializer())
    public suspend fun getScheduledQuery(input: GetScheduledQueryRequest): GetScheduledQueryResponse = execute("GetScheduledQuery", input, GetScheduledQueryOperationSerializer(), GetScheduledQueryOperationDeserializer())
    public suspend fun updateScheduledQuery(input: UpdateScheduledQueryRequest): UpdateScheduledQueryResponse = execute("UpdateScheduledQuery", input, UpdateScheduledQueryOperationSerializer(), UpdateScheduledQueryOperationDeserializer())
    public suspend fun deleteScheduledQuery(input: DeleteScheduledQueryRequest): DeleteScheduledQueryResponse = execute("DeleteScheduledQuery", input, DeleteScheduledQueryOperationSerializer(), DeleteScheduledQueryOperationDeserializer())
    public suspend fun listScheduledQueries(input: ListScheduledQueriesRequest): ListScheduledQueriesResponse = execute("ListScheduledQueries", input, ListScheduledQueriesOperationSerializer(), ListScheduledQueriesOperationDeserializer())
    public suspend fun deleteLogAnomalyDetector(input: DeleteLogAnomalyDetectorRequest): DeleteLogAnomalyDetectorResponse = execute("DeleteLogAnomalyDetector", input, DeleteLogAnomalyDetectorOperationSerializer(), DeleteLogAnomalyDetectorOperationDeserializer())
    public suspend fun updateLogAnomalyDetector(input: UpdateLogAnomalyDetectorRequest): UpdateLogAnomalyDetectorResponse = execute("UpdateLogAnomalyDetector", input, UpdateLogAnomalyDetectorOperationSerializer(), UpdateLogAnomalyDetectorOperationDeserializer())
    public suspend fun createLookupTable(input: CreateLookupTableRequest): CreateLookupTableResponse = execute("CreateLookupTable", input, CreateLookupTableOperationSerializer(), CreateLookupTableOperationDeserializer())
    public suspend fun getLookupTable(input: GetLookupTableRequest): GetLookupTableResponse = execute("GetLookupTable", input, GetLookupTableOperationSerializer(), GetLookupTableOperationDeserializer())
    public suspend fun updateLookupTable(input: UpdateLookupTableRequest): UpdateLookupTableResponse = execute("UpdateLookupTable", input, UpdateLookupTableOperationSerializer(), UpdateLookupTableOperationDeserializer())
    public suspend fun deleteLookupTable(input: DeleteLookupTableRequest): DeleteLookupTableResponse = execute("DeleteLookupTable", input, DeleteLookupTableOperationSerializer(), DeleteLookupTableOperationDeserializer())
    public suspend fun putSyslogConfiguration(input: PutSyslogConfigurationRequest): PutSyslogConfigurationResponse = execute("PutSyslogConfiguration", input, PutSyslogConfigurationOperationSerializer(), PutSyslogConfigurationOperationDeserializer())
    public suspend fun deleteSyslogConfiguration(input: DeleteSyslogConfigurationRequest): DeleteSyslogConfigurationResponse = execute("DeleteSyslogConfiguration", input, DeleteSyslogConfigurationOperationSerializer(), DeleteSyslogConfigurationOperationDeserializer())
    public suspend fun listSyslogConfigurations(input: ListSyslogConfigurationsRequest): ListSyslogConfigurationsResponse = execute("ListSyslogConfigurations", input, ListSyslogConfigurationsOperationSerializer(), ListSyslogConfigurationsOperationDeserializer())
    public suspend fun listSourcesForS3TableIntegration(input: ListSourcesForS3TableIntegrationRequest): ListSourcesForS3TableIntegrationResponse = execute("ListSourcesForS3TableIntegration", input, ListSourcesForS3TableIntegrationOperationSerializer(), ListSourcesForS3TableIntegrationOperationDeserializer())

    /**
     * Runs one non-streaming call end to end, holding both request and response bodies fully in
     * memory: serialize, tag with the operation name, send, rebuild the reply, then deserialize.
     * It never looks at the status code itself, so whether a reply becomes a value of O or an
     * exception is decided by the deserializer alone.
     */
    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // A fresh context per call, given to both the serializer and the deserializer of this call
        // only, so nothing they record leaks into another operation.
        val context = ExecutionContext()
        // The serializer yields a request builder holding the path, headers and body; it has to
        // run first, because the next line writes into its headers and the JDK request below is
        // copied from it.
        val builder = serializer.serialize(context, input)
        // The operation name is appended after a fixed prefix and stored under this header;
        // because it is set after serialization, it replaces any value the serializer may have put
        // under the same name.
        builder.headers["X-Amz-Target"] = "Logs_20140328.$operationName"
        val requestBuilder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + builder.url.path.encoded))
            .POST(HttpRequest.BodyPublishers.ofByteArray(builder.body.readAll() ?: ByteArray(0)))
        // Copies the serializer's headers, including the target header set above, onto the JDK
        // request before it is built.
        builder.headers.entries().forEach { requestBuilder.header(it.key, it.value) }
        // await suspends the coroutine instead of blocking a thread while the JDK client works; a
        // transport failure surfaces as an exception from await, while any HTTP status, error
        // statuses included, completes normally with the full body read into a byte array.
        val received = http.sendAsync(requestBuilder.build(), BodyHandlers.ofByteArray()).await()
        // The same byte array serves both as the rebuilt response body and as the payload handed
        // straight to the deserializer.
        val payload = received.body()
        // Runtime headers are filled from the JDK reply so the deserializer sees the types it
        // expects.
        val headers = Headers()
        // Only the first value of each header name is kept; a header the server repeats, say twice
        // with values a and b, arrives here as a alone, and a name with an empty value list is
        // dropped.
        received.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        // Status, headers and body are wrapped back into the runtime's response type, since the
        // deserializer reads an HttpCall rather than the JDK response.
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(payload))
        // The call pairs the original request builder with the rebuilt response, so the
        // deserializer can consult both along with the raw payload and the same context the
        // serializer used.
        return deserializer.deserialize(context, HttpCall(builder, response), payload)
    }
}
