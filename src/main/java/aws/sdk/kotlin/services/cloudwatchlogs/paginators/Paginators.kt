package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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
