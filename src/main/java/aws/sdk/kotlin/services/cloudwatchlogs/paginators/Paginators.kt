package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls ListSourcesForS3TableIntegration from [initialRequest] and emits each page, following
 * nextToken until a page has none.
 */
fun CloudWatchLogsClient.listSourcesForS3TableIntegrationPaginated(initialRequest: ListSourcesForS3TableIntegrationRequest): Flow<ListSourcesForS3TableIntegrationResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = listSourcesForS3TableIntegration(initialRequest.copy { nextToken = cursor })
        emit(page)
        cursor = page.nextToken
    } while (cursor != null)
}

/** The sources of each page, in order. */
fun Flow<ListSourcesForS3TableIntegrationResponse>.sources(): Flow<S3TableIntegrationSource> = flow { collect(SourcesCollector(this)) }
/** Each page of ListScheduledQueries from [initialRequest] on, following nextToken until it is null. */
fun CloudWatchLogsClient.listScheduledQueriesPaginated(initialRequest: ListScheduledQueriesRequest): Flow<ListScheduledQueriesResponse> = flow {
    var request = initialRequest
    while (true) {
        val page = listScheduledQueries(request)
        emit(page)
        val token = page.nextToken ?: break
        request = request.copy { nextToken = token }
    }
}

/** The scheduled queries of every page, in order. */
fun Flow<ListScheduledQueriesResponse>.scheduledQueries(): Flow<ScheduledQuerySummary> = flow { collect(ScheduledQueriesCollector(this)) }
