/*
 * Adapts a collector of ScheduledQuerySummary items to accept whole response pages, passing on
 * each summary in a page.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListScheduledQueriesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQuerySummary
import kotlinx.coroutines.flow.FlowCollector

class ScheduledQueriesCollector(private val flow: FlowCollector<ScheduledQuerySummary>) : FlowCollector<ListScheduledQueriesResponse> {
    override suspend fun emit(value: ListScheduledQueriesResponse) {
        // A page with null scheduledQueries emits nothing, and summaries go out in list order, one
        // suspending emit each.
        value.scheduledQueries?.forEach { flow.emit(it) }
    }
}
