/*
 * Adapts a collector of MetricFilter items to accept whole response pages, passing on each filter
 * in a page.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
import kotlinx.coroutines.flow.FlowCollector

class MetricFiltersCollector(private val flow: FlowCollector<MetricFilter>) : FlowCollector<DescribeMetricFiltersResponse> {
    override suspend fun emit(value: DescribeMetricFiltersResponse) {
        // A null list emits nothing, and filters go out in list order, one suspending emit each.
        value.metricFilters?.forEach { flow.emit(it) }
    }
}
