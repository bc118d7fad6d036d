/*
 * Adapts a collector of SubscriptionFilter items to accept whole response pages, passing on each
 * filter in a page.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.SubscriptionFilter
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFiltersCollector(private val flow: FlowCollector<SubscriptionFilter>) : FlowCollector<DescribeSubscriptionFiltersResponse> {
    override suspend fun emit(value: DescribeSubscriptionFiltersResponse) {
        // A page with null subscriptionFilters emits nothing, and filters go out in list order,
        // one suspending emit each.
        value.subscriptionFilters?.forEach { flow.emit(it) }
    }
}
