package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls DescribeMetricFilters from [initialRequest], emitting each page and following its nextToken until a page
 * has none.
 */
fun CloudWatchLogsClient.describeMetricFiltersPaginated(initialRequest: DescribeMetricFiltersRequest): Flow<DescribeMetricFiltersResponse> = flow {
    var token = initialRequest.nextToken
    do {
        val page = describeMetricFilters(initialRequest.copy { nextToken = token })
        emit(page)
        token = page.nextToken
    } while (token != null)
}

/** The metric filters of every page, in order. */
fun Flow<DescribeMetricFiltersResponse>.metricFilters(): Flow<MetricFilter> = flow { collect(MetricFiltersCollector(this)) }

/**
 * Calls DescribeSubscriptionFilters from [initialRequest], emitting each page and following its nextToken until a page
 * has none.
 */
fun CloudWatchLogsClient.describeSubscriptionFiltersPaginated(initialRequest: DescribeSubscriptionFiltersRequest): Flow<DescribeSubscriptionFiltersResponse> = flow {
    var token = initialRequest.nextToken
    do {
        val page = describeSubscriptionFilters(initialRequest.copy { nextToken = token })
        emit(page)
        token = page.nextToken
    } while (token != null)
}

/** The subscription filters of every page, in order. */
fun Flow<DescribeSubscriptionFiltersResponse>.subscriptionFilters(): Flow<SubscriptionFilter> = flow { collect(SubscriptionFiltersCollector(this)) }

/**
 * Calls ListScheduledQueries from [initialRequest], emitting each page and following its nextToken until a page
 * has none.
 */
fun CloudWatchLogsClient.listScheduledQueriesPaginated(initialRequest: ListScheduledQueriesRequest): Flow<ListScheduledQueriesResponse> = flow {
    var token = initialRequest.nextToken
    do {
        val page = listScheduledQueries(initialRequest.copy { nextToken = token })
        emit(page)
        token = page.nextToken
    } while (token != null)
}

/** The scheduled queries of every page, in order. */
fun Flow<ListScheduledQueriesResponse>.scheduledQueries(): Flow<ScheduledQuerySummary> = flow { collect(ScheduledQueriesCollector(this)) }

/**
 * Calls ListSourcesForS3TableIntegration from [initialRequest], emitting each page and following its nextToken until a page
 * has none.
 */
fun CloudWatchLogsClient.listSourcesForS3TableIntegrationPaginated(initialRequest: ListSourcesForS3TableIntegrationRequest): Flow<ListSourcesForS3TableIntegrationResponse> = flow {
    var token = initialRequest.nextToken
    do {
        val page = listSourcesForS3TableIntegration(initialRequest.copy { nextToken = token })
        emit(page)
        token = page.nextToken
    } while (token != null)
}

/** The sources of every page, in order. */
fun Flow<ListSourcesForS3TableIntegrationResponse>.sources(): Flow<S3TableIntegrationSource> = flow { collect(SourcesCollector(this)) }
