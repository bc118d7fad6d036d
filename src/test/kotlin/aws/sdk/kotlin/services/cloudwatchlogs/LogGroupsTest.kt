/*
 * Checks that log group and log stream operations change service's tables as expected. It also
 * checks that error responses become the right exception types. The last test feeds
 * CreateLogGroupOperationDeserializer hand-built bodies to check unmapped codes, a code given by
 * header, and an unparseable body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.serde.CreateLogGroupOperationDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class LogGroupsTest : ServiceTest() {
    @Test
    fun createAndDeleteLogGroup() = runBlocking {
        client.createLogGroup(CreateLogGroupRequest { logGroupName = "app"; logGroupClass = LogGroupClass.InfrequentAccess; tags = mapOf("team" to "a") })
        val stored = service.table("logGroups").getValue("app")
        // The enum is stored as its wire string INFREQUENT_ACCESS.
        assertEquals("INFREQUENT_ACCESS", stored.get("logGroupClass").asText())
        assertEquals("a", stored.get("tags").get("team").asText())
        // kmsKeyId was never set, so the stored record has no such key.
        assertNull(stored.get("kmsKeyId"), "a null member is left out of the JSON")

        client.deleteLogGroup(DeleteLogGroupRequest { logGroupName = "app" })
        // Deleting the only group leaves the table empty.
        assertEquals(emptySet(), service.table("logGroups").keys)
    }

    @Test
    fun createAndDeleteLogStream() = runBlocking {
        client.createLogGroup(CreateLogGroupRequest { logGroupName = "app" })
        client.createLogStream(CreateLogStreamRequest { logGroupName = "app"; logStreamName = "s1" })
        assertEquals(setOf("s1"), service.table("logStreams/app").keys)
        client.deleteLogStream(DeleteLogStreamRequest { logGroupName = "app"; logStreamName = "s1" })
        assertEquals(emptySet(), service.table("logStreams/app").keys)
    }

    @Test
    fun mappedCodesGiveTypedExceptions() = runBlocking {
        client.createLogGroup(CreateLogGroupRequest { logGroupName = "app" })
        val duplicate = assertFailsWith<ResourceAlreadyExistsException> {
            client.createLogGroup(CreateLogGroupRequest { logGroupName = "app" })
        }
        // The message names the duplicate group, and the metadata carries both the code and a
        // request id.
        assertEquals("The specified log group already exists: app", duplicate.message)
        assertEquals("ResourceAlreadyExistsException", duplicate.sdkErrorMetadata.errorCode)
        assertNotNull(duplicate.sdkErrorMetadata.requestId)
        assertFailsWith<ResourceNotFoundException> { client.deleteLogGroup(DeleteLogGroupRequest { logGroupName = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.createLogStream(CreateLogStreamRequest { logGroupName = "nope"; logStreamName = "s" }) }
        // Group "app" exists but stream "s" doesn't yet, so this fails as not found.
        assertFailsWith<ResourceNotFoundException> { client.deleteLogStream(DeleteLogStreamRequest { logGroupName = "app"; logStreamName = "s" }) }
        client.createLogStream(CreateLogStreamRequest { logGroupName = "app"; logStreamName = "s" })
        // Creating stream "s" a second time gives ResourceAlreadyExistsException.
        assertFailsWith<ResourceAlreadyExistsException> { client.createLogStream(CreateLogStreamRequest { logGroupName = "app"; logStreamName = "s" }) }
        // A request with no group name is rejected as InvalidParameterException.
        assertFailsWith<InvalidParameterException> { client.createLogGroup(CreateLogGroupRequest { }) }
        Unit
    }

    @Test
    fun unmappedAndUnparseableErrors() {
        val unmappedBody = """{"__type":"x#SomethingElse:http","message":"went wrong"}"""
        val unmapped = assertFailsWith<CloudWatchLogsException> {
            CreateLogGroupOperationDeserializer().deserialize(ExecutionContext(), errorCall(unmappedBody), unmappedBody.toByteArray())
        }
        // The exact class is compared, so a subclass would fail this check.
        assertEquals(CloudWatchLogsException::class, unmapped::class)
        assertEquals("went wrong", unmapped.message)
        assertEquals("SomethingElse", unmapped.sdkErrorMetadata.errorCode)

        val byHeader = assertFailsWith<CloudWatchLogsException> {
            // The body has no __type; the "LimitExceededException" argument alone selects the
            // typed exception.
            CreateLogGroupOperationDeserializer().deserialize(ExecutionContext(), errorCall("""{"Message":"limit"}""", "LimitExceededException"), """{"message":"limit"}""".toByteArray())
        }
        assertIs<LimitExceededException>(byHeader)
        assertEquals("limit", byHeader.message)

        val body = "not json"
        val unparseable = assertFailsWith<CloudWatchLogsException> {
            CreateLogGroupOperationDeserializer().deserialize(ExecutionContext(), errorCall(body), body.toByteArray())
        }
        // Parse failures use this fixed message and keep the underlying error as cause.
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparseable.message)
        assertNotNull(unparseable.cause)
    }
}
