/*
 * Tests query definition, scheduled query and anomaly detector operations by seeding each resource
 * straight into the service's tables, then checking client responses against the stored JSON.
 * Paging is checked both by passing nextToken by hand and through the paginator. The last tests
 * cover error mapping for missing resources or fields, and how unknown enum values and null list
 * elements deserialize.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.paginators.listScheduledQueriesPaginated
import aws.sdk.kotlin.services.cloudwatchlogs.paginators.scheduledQueries
import aws.sdk.kotlin.services.cloudwatchlogs.serde.ListScheduledQueriesOperationDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull

class QueriesTest : ServiceTest() {
    /**
     * Each scheduled query is keyed by its name, with ARN "arn:sq:<name>", state ENABLED and group
     * "app", so tests can look it up either way.
     */
    private fun seedScheduledQueries(vararg names: String) = names.forEach {
        seed("scheduledQueries", it, """{"name":"$it","scheduledQueryArn":"arn:sq:$it","queryString":"fields @message","state":"ENABLED","logGroupIdentifiers":["app"]}""")
    }

    @Test
    fun describeAndDeleteQueryDefinitions() = runBlocking {
        seed("queryDefinitions", "q1", """{"queryDefinitionId":"q1","name":"errors-a","queryString":"filter @message like /ERROR/"}""")
        seed("queryDefinitions", "q2", """{"queryDefinitionId":"q2","name":"errors-b","queryString":"stats count()"}""")
        seed("queryDefinitions", "q3", """{"queryDefinitionId":"q3","name":"latency","queryString":"stats avg(ms)"}""")
        // The prefix "errors" matches q1 and q2 but not "latency"; maxResults 1 returns only
        // "errors-a" plus a token.
        val first = client.describeQueryDefinitions(DescribeQueryDefinitionsRequest { queryDefinitionNamePrefix = "errors"; maxResults = 1 })
        assertEquals(listOf("errors-a"), first.queryDefinitions?.map { it.name })
        // The prefix is sent again with the token; the second page holds the remaining "errors-b"
        // and ends paging.
        val second = client.describeQueryDefinitions(DescribeQueryDefinitionsRequest { queryDefinitionNamePrefix = "errors"; nextToken = first.nextToken })
        assertEquals("stats count()", second.queryDefinitions?.single()?.queryString)
        assertNull(second.nextToken)

        // The response reports success as true; q1 is then gone while q2 and q3 stay.
        assertEquals(true, client.deleteQueryDefinition(DeleteQueryDefinitionRequest { queryDefinitionId = "q1" }).success)
        assertEquals(setOf("q2", "q3"), service.table("queryDefinitions").keys)
    }

    @Test
    fun getUpdateAndDeleteScheduledQuery() = runBlocking {
        seedScheduledQueries("daily", "hourly")
        // Looked up by ARN here and by name at the reread below, so the identifier accepts both.
        val got = client.getScheduledQuery(GetScheduledQueryRequest { identifier = "arn:sq:daily" })
        assertEquals("daily", got.name)
        assertEquals(ScheduledQueryState.Enabled, got.state)
        assertEquals(listOf("app"), got.logGroupIdentifiers)

        // After the update the stored group list is exactly the two sent, and the state reads back
        // as Disabled.
        val updated = client.updateScheduledQuery(UpdateScheduledQueryRequest {
            identifier = "daily"; queryString = "stats count()"; state = ScheduledQueryState.Disabled; logGroupIdentifiers = listOf("app", "web")
        })
        assertEquals("stats count()", updated.queryString)
        val reread = client.getScheduledQuery(GetScheduledQueryRequest { identifier = "daily" })
        assertEquals(ScheduledQueryState.Disabled, reread.state)
        assertEquals(listOf("app", "web"), reread.logGroupIdentifiers)
        // description was never set, so it is left out of the stored JSON rather than written as
        // null.
        assertFalse(service.table("scheduledQueries").getValue("daily").has("description"), "a null member is left out of the JSON")

        client.deleteScheduledQuery(DeleteScheduledQueryRequest { identifier = "daily" })
        assertEquals(setOf("hourly"), service.table("scheduledQueries").keys)
    }

    @Test
    fun listScheduledQueriesAcrossPages() = runBlocking {
        seedScheduledQueries("a", "b", "c")
        // With maxResults 1 and three queries, the paginator yields three pages.
        val pages = client.listScheduledQueriesPaginated(ListScheduledQueriesRequest { maxResults = 1 })
        assertEquals(3, pages.toList().size)
        // pages is collected a second time; scheduledQueries flattens each page's items into one
        // flow, in seed order.
        assertEquals(listOf("a", "b", "c"), pages.scheduledQueries().toList().map { it.name })
    }

    @Test
    fun updateAndDeleteLogAnomalyDetector() = runBlocking {
        // Detectors are keyed by ARN; only the first has an evaluationFrequency to change.
        seed("anomalyDetectors", "arn:ad:1", """{"anomalyDetectorArn":"arn:ad:1","enabled":true,"evaluationFrequency":"ONE_HOUR"}""")
        seed("anomalyDetectors", "arn:ad:2", """{"anomalyDetectorArn":"arn:ad:2","enabled":true}""")
        client.updateLogAnomalyDetector(UpdateLogAnomalyDetectorRequest {
            anomalyDetectorArn = "arn:ad:1"; enabled = false; evaluationFrequency = EvaluationFrequency.FiveMin
        })
        val stored = service.table("anomalyDetectors").getValue("arn:ad:1")
        assertEquals(false, stored.get("enabled").asBoolean())
        // EvaluationFrequency.FiveMin is stored as its wire value "FIVE_MIN".
        assertEquals("FIVE_MIN", stored.get("evaluationFrequency").asText())

        client.deleteLogAnomalyDetector(DeleteLogAnomalyDetectorRequest { anomalyDetectorArn = "arn:ad:1" })
        assertEquals(setOf("arn:ad:2"), service.table("anomalyDetectors").keys)
    }

    @Test
    fun missingResourcesAndFieldsGiveMappedErrors() = runBlocking {
        // Each missing id or ARN maps to ResourceNotFoundException, whether the operation reads,
        // updates or deletes.
        assertFailsWith<ResourceNotFoundException> { client.deleteQueryDefinition(DeleteQueryDefinitionRequest { queryDefinitionId = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.getScheduledQuery(GetScheduledQueryRequest { identifier = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateScheduledQuery(UpdateScheduledQueryRequest { identifier = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteScheduledQuery(DeleteScheduledQueryRequest { identifier = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteLogAnomalyDetector(DeleteLogAnomalyDetectorRequest { anomalyDetectorArn = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateLogAnomalyDetector(UpdateLogAnomalyDetectorRequest { anomalyDetectorArn = "nope" }) }
        // A missing identifier fails differently per operation: getScheduledQuery gives
        // ValidationException, deleteQueryDefinition gives InvalidParameterException.
        assertFailsWith<ValidationException> { client.getScheduledQuery(GetScheduledQueryRequest { }) }
        assertFailsWith<InvalidParameterException> { client.deleteQueryDefinition(DeleteQueryDefinitionRequest { }) }
        Unit
    }

    @Test
    fun unknownEnumAndNullListElement() = runBlocking {
        // Neither "PAUSED" nor "KQL" is a known value, so both come back as SdkUnknown carrying
        // the raw string.
        seed("scheduledQueries", "odd", """{"name":"odd","state":"PAUSED","queryLanguage":"KQL"}""")
        val odd = client.getScheduledQuery(GetScheduledQueryRequest { identifier = "odd" })
        assertEquals(ScheduledQueryState.SdkUnknown("PAUSED"), odd.state)
        assertEquals(QueryLanguage.SdkUnknown("KQL"), odd.queryLanguage)

        // A null after a valid element still fails the whole list; status 200 sends the body down
        // the success path.
        val body = """{"scheduledQueries":[{"name":"a"},null]}"""
        assertFailsWith<DeserializationException> {
            ListScheduledQueriesOperationDeserializer().deserialize(ExecutionContext(), errorCall(body, status = 200), body.toByteArray())
        }
        Unit
    }
}
