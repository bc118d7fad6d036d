/*
 * Adapts a collector of S3TableIntegrationSource items to accept whole response pages, passing on
 * each source in a page.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource
import kotlinx.coroutines.flow.FlowCollector

class SourcesCollector(private val flow: FlowCollector<S3TableIntegrationSource>) : FlowCollector<ListSourcesForS3TableIntegrationResponse> {
    override suspend fun emit(value: ListSourcesForS3TableIntegrationResponse) {
        // A page with null sources emits nothing, and sources go out in list order, one suspending
        // emit each.
        value.sources?.forEach { flow.emit(it) }
    }
}
