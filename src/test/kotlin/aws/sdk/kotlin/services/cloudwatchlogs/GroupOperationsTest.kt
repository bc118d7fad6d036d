/*
 * Drives the log group operations through client and checks stored state with stored, which reads
 * a group's record straight from service's "logGroups" table. Most tests run each operation on two
 * groups, so a change that touched only one group would show up. The last two tests call operation
 * deserializers directly with hand-built bodies to check error mapping and null handling.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.serde.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class GroupOperationsTest : ServiceTest() {
    /**
     * Creates the groups one by one, in argument order.
     */
    private suspend fun createGroups(vararg names: String) =
        names.forEach { client.createLogGroup(CreateLogGroupRequest { logGroupName = it }) }

    /**
     * getValue fails when the name is absent, so a check on a missing group errors instead of
     * returning null.
     */
    private fun stored(name: String) = service.table("logGroups").getValue(name)

    @Test
    fun listLogGroupsByPatternAndPage() = runBlocking {
        createGroups("app-a", "app-b", "web")
        seed("logGroups", "app-c", """{"logGroupName":"app-c","logGroupClass":"FUTURE_CLASS"}""")
        // Pattern "app" matches app-a, app-b and app-c but not web; limit 2 gives [app-a, app-b]
        // and a token for app-c.
        val first = client.listLogGroups(ListLogGroupsRequest { logGroupNamePattern = "app"; limit = 2 })
        assertEquals(listOf("app-a", "app-b"), first.logGroups?.map { it.logGroupName })
        // A group created without a class is reported as Standard.
        assertEquals(LogGroupClass.Standard, first.logGroups?.first()?.logGroupClass)
        assertEquals(stored("app-a").get("logGroupArn").asText(), first.logGroups?.first()?.logGroupArn)
        val second = client.listLogGroups(ListLogGroupsRequest { logGroupNamePattern = "app"; limit = 2; nextToken = first.nextToken })
        // The unknown class string survives as SdkUnknown("FUTURE_CLASS").
        assertEquals(listOf(LogGroupClass.SdkUnknown("FUTURE_CLASS")), second.logGroups?.map { it.logGroupClass })
        assertNull(second.nextToken)
    }

    @Test
    fun associateKmsKey() = runBlocking {
        createGroups("a", "b")
        for (name in listOf("a", "b")) client.associateKmsKey(AssociateKmsKeyRequest { logGroupName = name; kmsKeyId = "key-$name" })
        // Each group stores its own key: "key-a" and "key-b".
        assertEquals(listOf("key-a", "key-b"), listOf("a", "b").map { stored(it).get("kmsKeyId").asText() })
    }

    @Test
    fun tagLogGroupAndListTags() = runBlocking {
        client.createLogGroup(CreateLogGroupRequest { logGroupName = "app"; tags = mapOf("team" to "a") })
        // Tagging merges with existing tags: "team" is overwritten from "a" to "b" and "env" is
        // added.
        client.tagLogGroup(TagLogGroupRequest { logGroupName = "app"; tags = mapOf("team" to "b", "env" to "prod") })
        // The ARN is read from the stored record's "arn" key and passed to listTagsForResource.
        val arn = stored("app").get("arn").asText()
        assertEquals(mapOf("team" to "b", "env" to "prod"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }

    @Test
    fun deletionProtectionMakesDeleteRefuse() = runBlocking {
        createGroups("a", "b")
        client.putLogGroupDeletionProtection(PutLogGroupDeletionProtectionRequest { logGroupIdentifier = "a"; deletionProtectionEnabled = true })
        // Group "b" is addressed by ARN rather than name, so the identifier is accepted in either
        // form.
        client.putLogGroupDeletionProtection(PutLogGroupDeletionProtectionRequest { logGroupIdentifier = stored("b").get("logGroupArn").asText(); deletionProtectionEnabled = true })
        // Both protected groups refuse deletion with OperationAbortedException.
        for (name in listOf("a", "b")) assertFailsWith<OperationAbortedException> { client.deleteLogGroup(DeleteLogGroupRequest { logGroupName = name }) }
        // Once protection is off for "a" its delete succeeds, while "b" stays.
        client.putLogGroupDeletionProtection(PutLogGroupDeletionProtectionRequest { logGroupIdentifier = "a"; deletionProtectionEnabled = false })
        client.deleteLogGroup(DeleteLogGroupRequest { logGroupName = "a" })
        assertEquals(setOf("b"), service.table("logGroups").keys)
    }

    @Test
    fun deleteRetentionPolicy() = runBlocking {
        // Retention is seeded as 7 days on both groups, so the delete has something to remove.
        for (name in listOf("a", "b")) seed("logGroups", name, """{"logGroupName":"$name","retentionInDays":7}""")
        for (name in listOf("a", "b")) client.deleteRetentionPolicy(DeleteRetentionPolicyRequest { logGroupName = name })
        // The key is removed from the record, not set to null or zero.
        assertFalse(stored("a").has("retentionInDays") || stored("b").has("retentionInDays"))
    }

    @Test
    fun putBearerTokenAuthentication() = runBlocking {
        createGroups("a", "b")
        for (name in listOf("a", "b")) client.putBearerTokenAuthentication(PutBearerTokenAuthenticationRequest { logGroupIdentifier = name; bearerTokenAuthenticationEnabled = true })
        // The flag is stored as a JSON boolean true on both groups.
        assertTrue(stored("a").get("bearerTokenAuthenticationEnabled").asBoolean() && stored("b").get("bearerTokenAuthenticationEnabled").asBoolean())
    }

    @Test
    fun listLogGroupsForQueryPages() = runBlocking {
        // Query "q1" names two groups, so maxResults 1 must take two calls.
        seed("queries", "q1", """{"queryId":"q1","queryString":"fields @message","logGroupIdentifiers":["app","web"]}""")
        val first = client.listLogGroupsForQuery(ListLogGroupsForQueryRequest { queryId = "q1"; maxResults = 1 })
        val second = client.listLogGroupsForQuery(ListLogGroupsForQueryRequest { queryId = "q1"; maxResults = 1; nextToken = first.nextToken })
        // The token resumes after "app", and the last page has no token.
        assertEquals(listOf("app", "web"), first.logGroupIdentifiers!! + second.logGroupIdentifiers!!)
        assertNull(second.nextToken)
    }

    @Test
    fun missingResourcesAndFields() = runBlocking {
        assertFailsWith<ResourceNotFoundException> { client.associateKmsKey(AssociateKmsKeyRequest { logGroupName = "nope"; kmsKeyId = "k" }) }
        assertFailsWith<ResourceNotFoundException> { client.tagLogGroup(TagLogGroupRequest { logGroupName = "nope"; tags = mapOf("a" to "b") }) }
        assertFailsWith<ResourceNotFoundException> { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.putLogGroupDeletionProtection(PutLogGroupDeletionProtectionRequest { logGroupIdentifier = "nope"; deletionProtectionEnabled = true }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteRetentionPolicy(DeleteRetentionPolicyRequest { logGroupName = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.putBearerTokenAuthentication(PutBearerTokenAuthenticationRequest { logGroupIdentifier = "nope"; bearerTokenAuthenticationEnabled = true }) }
        assertFailsWith<ResourceNotFoundException> { client.listLogGroupsForQuery(ListLogGroupsForQueryRequest { queryId = "nope" }) }
        // A nextToken the service never issued is rejected with InvalidParameterException.
        assertFailsWith<InvalidParameterException> { client.listLogGroups(ListLogGroupsRequest { nextToken = "x" }) }
        // Omitting bearerTokenAuthenticationEnabled also gives InvalidParameterException.
        assertFailsWith<InvalidParameterException> { client.putBearerTokenAuthentication(PutBearerTokenAuthenticationRequest { logGroupIdentifier = "a" }) }
        Unit
    }

    @Test
    fun everyMappedCodeGivesItsException() {
        // Maps each operation deserializer to the error-code stems it must recognise; each stem
        // plus "Exception" forms the __type sent.
        val mapped = mapOf(
            ListLogGroupsOperationDeserializer() to listOf("InvalidParameter", "ServiceUnavailable"),
            AssociateKmsKeyOperationDeserializer() to listOf("InvalidParameter", "ResourceNotFound", "OperationAborted", "ServiceUnavailable"),
            TagLogGroupOperationDeserializer() to listOf("InvalidParameter", "ResourceNotFound"),
            ListTagsForResourceOperationDeserializer() to listOf("InvalidParameter", "ResourceNotFound", "ServiceUnavailable"),
            PutLogGroupDeletionProtectionOperationDeserializer() to listOf("ServiceUnavailable", "InvalidOperation", "AccessDenied", "InvalidParameter", "ResourceNotFound", "OperationAborted"),
            DeleteRetentionPolicyOperationDeserializer() to listOf("InvalidParameter", "ResourceNotFound", "OperationAborted", "ServiceUnavailable"),
            PutBearerTokenAuthenticationOperationDeserializer() to listOf("AccessDenied", "InvalidOperation", "InvalidParameter", "OperationAborted", "ResourceNotFound", "ServiceUnavailable"),
            ListLogGroupsForQueryOperationDeserializer() to listOf("ServiceUnavailable", "AccessDenied", "InvalidParameter", "ResourceNotFound"),
        )
        // Each list also gets "Unmapped"; for example ListLogGroups is tried with
        // InvalidParameterException, ServiceUnavailableException and UnmappedException, three
        // calls.
        for ((deserializer, codes) in mapped) for (code in codes + "Unmapped") {
            val body = """{"__type":"${code}Exception","message":"m"}"""
            val ex = assertFailsWith<CloudWatchLogsException> { deserializer.deserialize(ExecutionContext(), errorCall(body), body.toByteArray()) }
            // A mapped code must give exactly its typed class, and "Unmapped" the base
            // CloudWatchLogsException.
            assertEquals(if (code == "Unmapped") "CloudWatchLogsException" else "${code}Exception", ex::class.simpleName)
            // The metadata keeps the received code even when only the base class is thrown.
            assertEquals("${code}Exception", ex.sdkErrorMetadata.errorCode)
        }
    }

    @Test
    fun nullListElementIsRejected() {
        val body = """{"logGroupIdentifiers":["app",null]}"""
        assertFailsWith<DeserializationException> {
            // Status 200 takes the success path, where the null in logGroupIdentifiers must fail
            // the read.
            ListLogGroupsForQueryOperationDeserializer().deserialize(ExecutionContext(), errorCall(body, status = 200), body.toByteArray())
        }
    }
}
