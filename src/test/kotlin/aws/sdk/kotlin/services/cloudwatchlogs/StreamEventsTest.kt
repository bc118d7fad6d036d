/*
 * Tests the log event path: a group with two streams gets events, which are then filtered, fetched
 * as records and scanned for fields and field types. putEvents builds the same layout in each test
 * and filter fills in group "app", so each test varies only the events and the request members.
 * Results are checked against client responses and against the events stored under the
 * "logStreams/app" table.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.serde.FilterLogEventsOperationDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.serde.PutLogEventsOperationDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class StreamEventsTest : ServiceTest() {
    /** Creates log group "app" with streams "a" and "b", and puts [a] into "a", [b] into "b" (timestamp to message). */
    private suspend fun putEvents(a: Map<Long, String>, b: Map<Long, String> = emptyMap()) {
        // Stream "b" is created even when its map is empty, so both streams exist in every test.
        client.createLogGroup(CreateLogGroupRequest { logGroupName = "app" })
        for ((stream, events) in listOf("a" to a, "b" to b)) {
            client.createLogStream(CreateLogStreamRequest { logGroupName = "app"; logStreamName = stream })
            client.putLogEvents(PutLogEventsRequest {
                logGroupName = "app"; logStreamName = stream
                logEvents = events.map { (t, m) -> InputLogEvent { timestamp = t; message = m } }
            })
        }
    }

    /**
     * logGroupName is set before block runs, so a block can override it; an empty block filters
     * the whole group.
     */
    private suspend fun filter(block: FilterLogEventsRequest.Builder.() -> Unit) =
        client.filterLogEvents(FilterLogEventsRequest { logGroupName = "app"; block() })

    @Test
    fun putAndFilterLogEvents() = runBlocking {
        // Stream "a" gets times 1 and 3, stream "b" times 2 and 4; three of the four messages
        // start with ERROR.
        putEvents(mapOf(1L to "ERROR disk full", 3L to "INFO started"), mapOf(2L to "ERROR net down", 4L to "ERROR disk gone"))
        val stored = service.table("logStreams/app").getValue("a").get("events")
        assertEquals(2, stored.size())
        // The service adds eventId and ingestionTime to each stored event.
        assertEquals(true, stored.all { it.has("eventId") && it.has("ingestionTime") })

        val all = filter { }
        // Events from both streams are merged and ordered by timestamp, 1 to 4.
        assertEquals(listOf(1L, 2L, 3L, 4L), all.events!!.map { it.timestamp })
        assertEquals(listOf("a", "b"), all.searchedLogStreams!!.map { it.logStreamName })
        assertNull(all.nextToken)
        // "ERROR disk" keeps the two disk messages and drops "ERROR net down" and "INFO started".
        assertEquals(listOf("ERROR disk full", "ERROR disk gone"), filter { filterPattern = "ERROR disk" }.events!!.map { it.message })
        // Both bounds are inclusive here: 2 (stream b) and 3 (stream a) qualify, so the streams
        // come in timestamp order, b then a.
        assertEquals(listOf("b", "a"), filter { startTime = 2; endTime = 3 }.events!!.map { it.logStreamName })
        assertEquals(listOf(2L, 4L), filter { logStreamNames = listOf("b") }.events!!.map { it.timestamp })

        // limit 3 returns times 1 to 3 and a token; the next call returns only 4 and no token.
        val first = filter { limit = 3 }
        assertEquals(3, first.events!!.size)
        val rest = filter { limit = 3; nextToken = first.nextToken }
        assertEquals(listOf(4L), rest.events!!.map { it.timestamp })
        assertNull(rest.nextToken)
    }

    @Test
    fun getLogRecordAndLogObject() = runBlocking {
        putEvents(mapOf(5L to "ERROR disk full", 6L to "INFO ok"))
        val event = filter { filterPattern = "ERROR" }.events!!.single()
        // The filtered event's eventId serves as the record pointer.
        val record = client.getLogRecord(GetLogRecordRequest { logRecordPointer = event.eventId }).logRecord
        // The record maps field names to strings, so the timestamp 5 comes back as "5".
        assertEquals(mapOf("@message" to "ERROR disk full", "@timestamp" to "5", "@logStream" to "a", "@log" to "app"), record)
        client.getLogObject(GetLogObjectRequest { logObjectPointer = event.eventId })

        assertFailsWith<ResourceNotFoundException> { client.getLogRecord(GetLogRecordRequest { logRecordPointer = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.getLogObject(GetLogObjectRequest { logObjectPointer = "nope" }) }
        assertFailsWith<InvalidParameterException> { client.getLogObject(GetLogObjectRequest { }) }
        Unit
    }

    @Test
    fun getLogGroupFields() = runBlocking {
        // Four events: three have a "level" key and one has "code"; "plain text" is not JSON but
        // still counts in the total.
        putEvents(mapOf(1L to """{"level":"error","code":7}""", 2L to """{"level":"info"}"""), mapOf(3L to "plain text", 4L to """{"level":"warn"}"""))
        val fields = client.getLogGroupFields(GetLogGroupFieldsRequest { logGroupName = "app" }).logGroupFields!!
        // Percent is the share of events holding the field: level in 3 of 4 is 75, code in 1 of 4
        // is 25.
        assertEquals<Map<String?, Int?>>(mapOf("level" to 75, "code" to 25), fields.associate { it.name to it.percent })
        assertFailsWith<ResourceNotFoundException> { client.getLogGroupFields(GetLogGroupFieldsRequest { logGroupName = "nope" }) }
        Unit
    }

    @Test
    fun getLogFields() = runBlocking {
        putEvents(mapOf(1L to """{"user":{"id":7,"tags":["x"]}}""", 2L to """{"ok":true,"ms":1.5}"""))
        // The data source names its type "json" and its log groups; a request giving another type
        // is not found.
        seed("dataSources", "checkout", """{"type":"json","logGroupNames":["app"]}""")
        val fields = client.getLogFields(GetLogFieldsRequest { dataSourceName = "checkout"; dataSourceType = "json" }).logFields!!
        // Top-level fields come in order of first appearance, typed from their JSON values: an
        // object as struct, true as boolean, 1.5 as double.
        assertEquals(listOf("user" to "struct", "ok" to "boolean", "ms" to "double"), fields.map { it.logFieldName to it.logFieldType!!.type })
        val user = fields[0].logFieldType!!.fields!!
        assertEquals(listOf("id" to "long", "tags" to "array"), user.map { it.logFieldName to it.logFieldType!!.type })
        // The array's element type is taken from its item "x".
        assertEquals("string", user[1].logFieldType!!.element!!.type)
        assertFailsWith<ResourceNotFoundException> {
            client.getLogFields(GetLogFieldsRequest { dataSourceName = "checkout"; dataSourceType = "other" })
        }
        Unit
    }

    @Test
    fun putLogEventsRulesAndResponses() = runBlocking {
        // Only the group and both empty streams are wanted here, not events.
        putEvents(emptyMap())
        assertFailsWith<ResourceNotFoundException> {
            client.putLogEvents(PutLogEventsRequest { logGroupName = "app"; logStreamName = "nope"; logEvents = emptyList() })
        }
        assertFailsWith<ResourceNotFoundException> { client.filterLogEvents(FilterLogEventsRequest { logGroupName = "nope" }) }
        assertFailsWith<InvalidParameterException> { client.filterLogEvents(FilterLogEventsRequest { }) }

        // An entity with attributes but no keyAttributes is reported in rejectedEntityInfo while
        // the call itself succeeds.
        val rejected = client.putLogEvents(PutLogEventsRequest {
            logGroupName = "app"; logStreamName = "a"; entity = Entity { attributes = mapOf("team" to "x") }
        })
        assertEquals(EntityRejectionErrorType.MissingRequiredFields, rejected.rejectedEntityInfo!!.errorType)
        val accepted = client.putLogEvents(PutLogEventsRequest {
            logGroupName = "app"; logStreamName = "a"; entity = Entity { keyAttributes = mapOf("Name" to "checkout") }
        })
        assertNull(accepted.rejectedEntityInfo)

        // An errorType outside the known values deserializes as SdkUnknown rather than failing.
        val unknown = """{"rejectedEntityInfo":{"errorType":"Later"}}"""
        val response = PutLogEventsOperationDeserializer().deserialize(ExecutionContext(), errorCall(unknown, status = 200), unknown.toByteArray())
        assertEquals(EntityRejectionErrorType.SdkUnknown("Later"), response.rejectedEntityInfo!!.errorType)

        // A null event in the events list makes deserialization fail.
        val nullEvent = """{"events":[null]}"""
        assertFailsWith<DeserializationException> {
            FilterLogEventsOperationDeserializer().deserialize(ExecutionContext(), errorCall(nullEvent, status = 200), nullEvent.toByteArray())
        }
        Unit
    }
}
