/*
 * Drives the metric filter, subscription filter, destination, delivery and configuration template
 * operations through client. Tests then read service's tables directly to check what was stored.
 * Paged calls are checked by collecting every page and comparing the joined results in order.
 * Several tests seed raw JSON records to feed the response deserializers values the client can't
 * send, such as unknown enum strings or null list elements.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.paginators.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class FiltersTest : ServiceTest() {
    /**
     * Seeds a record keyed by filter name in table "metricFilters/<group>", with creationTime 5
     * and one metric transformation that later assertions read back.
     */
    private fun metricFilter(group: String, name: String) = seed(
        "metricFilters/$group", name,
        """{"filterName":"$name","logGroupName":"$group","filterPattern":"ERROR","creationTime":5,
           "metricTransformations":[{"metricName":"Errors","metricNamespace":"App","metricValue":"1"}]}""",
    )

    /**
     * Blocks until log group "app" exists; the filter operations below expect the group first.
     */
    private fun app() = runBlocking { client.createLogGroup(CreateLogGroupRequest { logGroupName = "app" }) }

    @Test
    fun deleteMetricFilter() = runBlocking {
        app()
        metricFilter("app", "errors")
        metricFilter("app", "warnings")
        // Deleting "errors" must leave only "warnings" in the group's filter table.
        client.deleteMetricFilter(DeleteMetricFilterRequest { logGroupName = "app"; filterName = "errors" })
        assertEquals(setOf("warnings"), service.table("metricFilters/app").keys)
        // A second delete of the same name fails with ResourceNotFoundException instead of
        // succeeding quietly.
        assertFailsWith<ResourceNotFoundException> { client.deleteMetricFilter(DeleteMetricFilterRequest { logGroupName = "app"; filterName = "errors" }) }
        // Makes the runBlocking result Unit, so the test method returns Unit rather than the value
        // of assertFailsWith.
        Unit
    }

    @Test
    fun describeMetricFiltersPaginated() = runBlocking {
        app()
        listOf("err-a", "err-b", "err-c", "warn").forEach { metricFilter("app", it) }
        // Prefix "err" matches three of the four filters; with limit 2 they arrive as [err-a,
        // err-b] and [err-c], hence two pages, and "warn" is never returned.
        val pages = client.describeMetricFiltersPaginated(DescribeMetricFiltersRequest { logGroupName = "app"; filterNamePrefix = "err"; limit = 2 })
        assertEquals(2, pages.count())
        // The flow is collected a second time here and still yields all three filters in name
        // order.
        val filters = pages.metricFilters().toList()
        assertEquals(listOf("err-a", "err-b", "err-c"), filters.map { it.filterName })
        assertEquals("Errors", filters[0].metricTransformations!!.single().metricName)
        // The seeded JSON number 5 is read back as the Long creationTime.
        assertEquals(5L, filters[0].creationTime)
        assertFailsWith<ResourceNotFoundException> { client.describeMetricFilters(DescribeMetricFiltersRequest { logGroupName = "nope" }) }
        Unit
    }

    @Test
    fun putAndDescribeSubscriptionFilters() = runBlocking {
        app()
        listOf("first", "second").forEach { name ->
            client.putSubscriptionFilter(PutSubscriptionFilterRequest {
                logGroupName = "app"; filterName = name; filterPattern = ""; destinationArn = "arn:dest"; distribution = Distribution.Random
            })
        }
        // Limit 1 with two filters gives one filter per page, in put order.
        val pages = client.describeSubscriptionFiltersPaginated(DescribeSubscriptionFiltersRequest { logGroupName = "app"; limit = 1 })
        val filters = pages.subscriptionFilters().toList()
        assertEquals(listOf("first", "second"), filters.map { it.filterName })
        assertEquals(Distribution.Random, filters[0].distribution)
        // The absent roleArn is stored as a missing key, so get returns null.
        assertNull(service.table("subscriptionFilters/app").getValue("first").get("roleArn"), "a null member is left out of the JSON")
        assertFailsWith<ResourceNotFoundException> {
            client.putSubscriptionFilter(PutSubscriptionFilterRequest { logGroupName = "nope"; filterName = "f"; filterPattern = ""; destinationArn = "arn:dest" })
        }
        assertFailsWith<ResourceNotFoundException> { client.describeSubscriptionFilters(DescribeSubscriptionFiltersRequest { logGroupName = "nope" }) }
        Unit
    }

    @Test
    fun putDestinationAndPolicy() = runBlocking {
        val answers = listOf("d1", "d2").map { name ->
            client.putDestination(PutDestinationRequest { destinationName = name; targetArn = "arn:stream"; roleArn = "arn:role"; tags = mapOf("k" to "v") })
        }
        // Each putDestination answer carries an ARN ending in "destination:<name>", one per call
        // in call order.
        assertEquals(listOf("arn:aws:logs:local:000000000000:destination:d1", "arn:aws:logs:local:000000000000:destination:d2"), answers.map { it.destination?.arn })
        client.putDestinationPolicy(PutDestinationPolicyRequest { destinationName = "d2"; accessPolicy = "{}" })
        // The policy is stored on record "d2" exactly as sent.
        assertEquals("{}", service.table("destinations").getValue("d2").get("accessPolicy").asText())
        // An unknown destination name gives InvalidParameterException here, not
        // ResourceNotFoundException.
        assertFailsWith<InvalidParameterException> { client.putDestinationPolicy(PutDestinationPolicyRequest { destinationName = "nope"; accessPolicy = "{}" }) }
        Unit
    }

    @Test
    fun putDeliveryDestination() = runBlocking {
        val answers = listOf("s3", "logs").map { name ->
            client.putDeliveryDestination(PutDeliveryDestinationRequest {
                // this.name is needed because the lambda parameter `name` shadows the builder
                // property.
                this.name = name; outputFormat = OutputFormat.Json
                deliveryDestinationConfiguration = DeliveryDestinationConfiguration { destinationResourceArn = "arn:$name" }
            }).deliveryDestination!!
        }
        assertEquals(listOf("arn:s3", "arn:logs"), answers.map { it.deliveryDestinationConfiguration?.destinationResourceArn })
        assertEquals(OutputFormat.Json, answers[0].outputFormat)
        assertEquals(setOf("logs", "s3"), service.table("deliveryDestinations").keys)
        // A request with no name fails with ValidationException.
        assertFailsWith<ValidationException> { client.putDeliveryDestination(PutDeliveryDestinationRequest { outputFormat = OutputFormat.Json }) }
        Unit
    }

    @Test
    fun describeDeliveriesPages() = runBlocking {
        seed("deliveries", "a", """{"id":"a","deliverySourceName":"src","deliveryDestinationType":"S3"}""")
        seed("deliveries", "b", """{"id":"b","deliverySourceName":"src","deliveryDestinationType":"SOMEWHERE"}""")
        seed("deliveries", "c", """{"id":"c","deliverySourceName":"src","deliveryDestinationType":"CWL"}""")
        val first = client.describeDeliveries(DescribeDeliveriesRequest { limit = 2 })
        // The token from the first page resumes after "b"; the last page has no token.
        val second = client.describeDeliveries(DescribeDeliveriesRequest { limit = 2; nextToken = first.nextToken })
        assertEquals(listOf("a", "b", "c"), (first.deliveries!! + second.deliveries!!).map { it.id })
        assertNull(second.nextToken)
        assertEquals(DeliveryDestinationType.S3, first.deliveries!![0].deliveryDestinationType)
        // An unknown value is kept as SdkUnknown with its raw string instead of failing the read.
        assertEquals(DeliveryDestinationType.SdkUnknown("SOMEWHERE"), first.deliveries!![1].deliveryDestinationType)
    }

    @Test
    fun describeConfigurationTemplates() = runBlocking {
        // Template 1 fills every nested member; s3TablesIntegration holds an arbitrary object that
        // must still read without error for the call to succeed.
        seed("configurationTemplates", "1", """{"service":"logs","logType":"ACCESS","deliveryDestinationType":"S3","allowedOutputFormats":["json","plain"],
            "allowedFields":[{"name":"time","mandatory":true}],"defaultDeliveryConfigValues":{"fieldDelimiter":",","recordFields":["time"]},
            "deliverySourceConfiguration":[{"propertyName":"level"}],"s3TablesIntegration":{"anything":1}}""")
        seed("configurationTemplates", "2", """{"service":"logs","logType":"ERROR","deliveryDestinationType":"CWL"}""")
        // Template 3 has a null inside allowedFieldDelimiters and is returned only for service
        // "other".
        seed("configurationTemplates", "3", """{"service":"other","logType":"ACCESS","deliveryDestinationType":"S3","allowedFieldDelimiters":[",",null]}""")
        // Filtering on service "logs" returns templates 1 and 2, in key order.
        val logs = client.describeConfigurationTemplates(DescribeConfigurationTemplatesRequest { service = "logs" }).configurationTemplates!!
        assertEquals(listOf("ACCESS", "ERROR"), logs.map { it.logType })
        // The wire strings "json" and "plain" map to OutputFormat.Json and OutputFormat.Plain.
        assertEquals(listOf(OutputFormat.Json, OutputFormat.Plain), logs[0].allowedOutputFormats)
        assertEquals(true, logs[0].allowedFields!!.single().mandatory)
        assertEquals(listOf("time"), logs[0].defaultDeliveryConfigValues?.recordFields)
        assertEquals("level", logs[0].deliverySourceConfiguration!!.single().propertyName)
        // Only template 2 has destination type CWL, so limit 1 returns just it.
        val cwl = client.describeConfigurationTemplates(DescribeConfigurationTemplatesRequest {
            deliveryDestinationTypes = listOf(DeliveryDestinationType.Cwl); limit = 1
        })
        assertEquals(listOf("ERROR"), cwl.configurationTemplates!!.map { it.logType })
        // Template 3's null list element makes the response read fail with
        // DeserializationException instead of dropping the null.
        assertFailsWith<DeserializationException> { client.describeConfigurationTemplates(DescribeConfigurationTemplatesRequest { service = "other" }) }
        Unit
    }
}
