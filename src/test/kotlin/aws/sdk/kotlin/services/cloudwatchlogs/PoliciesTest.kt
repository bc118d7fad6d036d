/*
 * Tests the client's policy, transformer and integration operations against a LogService that
 * ServiceTest starts fresh for each test. Most tests create log groups or seed table entries, call
 * an operation, then read service.table to see which stored JSON entries changed and which stayed.
 * The last test feeds canned errorCall responses straight into each operation deserializer to
 * check how error codes map to exception types.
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
import kotlin.test.assertNull

class PoliciesTest : ServiceTest() {
    /**
     * Creates the groups one by one through the client; later steps read each group's stored
     * entry, such as its logGroupArn, by name.
     */
    private suspend fun createGroups(vararg names: String) =
        names.forEach { client.createLogGroup(CreateLogGroupRequest { logGroupName = it }) }

    @Test
    fun putAndDeleteAccountPolicy() = runBlocking {
        val put = client.putAccountPolicy(PutAccountPolicyRequest { policyName = "p"; policyDocument = "{}"; policyType = PolicyType.DataProtectionPolicy; scope = Scope.All })
        // The same name under a second type, without a scope, is kept as a separate entry, since
        // the table key joins the type's wire value and the name, as in "FIELD_INDEX_POLICY/p".
        client.putAccountPolicy(PutAccountPolicyRequest { policyName = "p"; policyDocument = "{}"; policyType = PolicyType.FieldIndexPolicy })
        val policy = put.accountPolicy!!
        assertEquals(listOf("p", PolicyType.DataProtectionPolicy, Scope.All), listOf(policy.policyName, policy.policyType, policy.scope))
        // No scope was sent, so the stored JSON has no scope field and Jackson's get returns null.
        assertNull(service.table("accountPolicies").getValue("FIELD_INDEX_POLICY/p").get("scope"), "a null member is left out")

        // Delete needs the type too; only the data protection entry goes and the field index one
        // stays.
        client.deleteAccountPolicy(DeleteAccountPolicyRequest { policyName = "p"; policyType = PolicyType.DataProtectionPolicy })
        assertEquals(setOf("FIELD_INDEX_POLICY/p"), service.table("accountPolicies").keys)
        assertFailsWith<ResourceNotFoundException> { client.deleteAccountPolicy(DeleteAccountPolicyRequest { policyName = "p"; policyType = PolicyType.DataProtectionPolicy }) }
        // Without a document and type, put is rejected as an invalid parameter.
        assertFailsWith<InvalidParameterException> { client.putAccountPolicy(PutAccountPolicyRequest { policyName = "q" }) }
        // runBlocking returns its last expression, here an exception; ending on Unit gives the
        // void return that JUnit requires of a test method.
        Unit
    }

    @Test
    fun putAndDeleteDataProtectionPolicy() = runBlocking {
        createGroups("a", "b")
        // Group "b" is addressed by its stored ARN and "a" by name, so both identifier forms are
        // used.
        val arn = service.table("logGroups").getValue("b").get("logGroupArn").asText()
        client.putDataProtectionPolicy(PutDataProtectionPolicyRequest { logGroupIdentifier = "a"; policyDocument = "{\"v\":1}" })
        val put = client.putDataProtectionPolicy(PutDataProtectionPolicyRequest { logGroupIdentifier = arn; policyDocument = "{\"v\":2}" })
        // The response echoes the identifier as sent, here the ARN, with the latest document.
        assertEquals(listOf(arn, "{\"v\":2}"), listOf(put.logGroupIdentifier, put.policyDocument))

        client.deleteDataProtectionPolicy(DeleteDataProtectionPolicyRequest { logGroupIdentifier = arn })
        assertNull(service.table("logGroups").getValue("b").get("dataProtectionPolicy"))
        // Deleting b's policy left a's in place, so each group holds its own policy.
        assertEquals("{\"v\":1}", service.table("logGroups").getValue("a").get("dataProtectionPolicy").get("policyDocument").asText())
        // Deleting again by name fails: the name reaches the same group as the ARN, and a group
        // with no policy counts as not found.
        assertFailsWith<ResourceNotFoundException> { client.deleteDataProtectionPolicy(DeleteDataProtectionPolicyRequest { logGroupIdentifier = "b" }) }
        assertFailsWith<ResourceNotFoundException> { client.putDataProtectionPolicy(PutDataProtectionPolicyRequest { logGroupIdentifier = "c"; policyDocument = "{}" }) }
        Unit
    }

    @Test
    fun describeResourcePoliciesByPage() = runBlocking {
        // Seeded directly; p1 has a numeric lastUpdatedTime, p2 a resourceArn and p3 a scope
        // outside the known values.
        seed("resourcePolicies", "p1", """{"policyName":"p1","policyDocument":"{}","policyScope":"ACCOUNT","lastUpdatedTime":5}""")
        seed("resourcePolicies", "p2", """{"policyName":"p2","policyScope":"RESOURCE","resourceArn":"arn:x"}""")
        seed("resourcePolicies", "p3", """{"policyName":"p3","policyScope":"ORG"}""")
        // limit 2 returns p1 and p2 with a nextToken; the second call returns the rest.
        val first = client.describeResourcePolicies(DescribeResourcePoliciesRequest { limit = 2 })
        assertEquals(listOf("p1", "p2"), first.resourcePolicies!!.map { it.policyName })
        assertEquals(5L, first.resourcePolicies!![0].lastUpdatedTime)
        val rest = client.describeResourcePolicies(DescribeResourcePoliciesRequest { limit = 2; nextToken = first.nextToken })
        // The unknown wire value "ORG" becomes SdkUnknown instead of failing deserialization.
        assertEquals(PolicyScope.SdkUnknown("ORG"), rest.resourcePolicies!!.single().policyScope)
        assertNull(rest.nextToken)
        // Filtering by resourceArn keeps only p2, whose "RESOURCE" maps to PolicyScope.Resource.
        val ofResource = client.describeResourcePolicies(DescribeResourcePoliciesRequest { resourceArn = "arn:x" })
        assertEquals(listOf(PolicyScope.Resource), ofResource.resourcePolicies!!.map { it.policyScope })

        // A null list element is rejected; errorCall gets status 200 so the body takes the success
        // path.
        val nullElement = """{"resourcePolicies":[null]}"""
        assertFailsWith<DeserializationException> {
            DescribeResourcePoliciesOperationDeserializer().deserialize(ExecutionContext(), errorCall(nullElement, status = 200), nullElement.toByteArray())
        }
        Unit
    }

    @Test
    fun deleteResourcePolicy() = runBlocking {
        seed("resourcePolicies", "p1", """{"policyName":"p1"}""")
        seed("resourcePolicies", "p2", """{"policyName":"p2"}""")
        client.deleteResourcePolicy(DeleteResourcePolicyRequest { policyName = "p1" })
        assertEquals(setOf("p2"), service.table("resourcePolicies").keys)
        assertFailsWith<ResourceNotFoundException> { client.deleteResourcePolicy(DeleteResourcePolicyRequest { policyName = "p1" }) }
        Unit
    }

    @Test
    fun putIndexPolicy() = runBlocking {
        createGroups("a", "b")
        client.putIndexPolicy(PutIndexPolicyRequest { logGroupIdentifier = "a"; policyDocument = "{\"Fields\":[\"x\"]}" })
        val policy = client.putIndexPolicy(PutIndexPolicyRequest { logGroupIdentifier = "b"; policyDocument = "{\"Fields\":[\"y\"]}" }).indexPolicy!!
        // A policy put on a log group reports source LogGroup; a's earlier policy is checked next
        // to show that b's put left it alone.
        assertEquals(listOf("b", "{\"Fields\":[\"y\"]}", IndexSource.LogGroup), listOf(policy.logGroupIdentifier, policy.policyDocument, policy.source))
        assertEquals("{\"Fields\":[\"x\"]}", service.table("logGroups").getValue("a").get("indexPolicy").get("policyDocument").asText())
        assertFailsWith<ResourceNotFoundException> { client.putIndexPolicy(PutIndexPolicyRequest { logGroupIdentifier = "c"; policyDocument = "{}" }) }
        Unit
    }

    @Test
    fun deleteTransformer() = runBlocking {
        createGroups("a", "b")
        // The groups are created as well, so the second delete of "a" fails for the missing
        // transformer, not a missing group.
        seed("transformers", "a", """{"logGroupIdentifier":"a"}""")
        seed("transformers", "b", """{"logGroupIdentifier":"b"}""")
        client.deleteTransformer(DeleteTransformerRequest { logGroupIdentifier = "a" })
        assertEquals(setOf("b"), service.table("transformers").keys)
        assertFailsWith<ResourceNotFoundException> { client.deleteTransformer(DeleteTransformerRequest { logGroupIdentifier = "a" }) }
        Unit
    }

    @Test
    fun deleteIntegration() = runBlocking {
        seed("integrations", "i1", """{"integrationName":"i1"}""")
        seed("integrations", "i2", """{"integrationName":"i2"}""")
        // The first delete sends force = true; the repeat without it still reports i1 as not
        // found.
        client.deleteIntegration(DeleteIntegrationRequest { integrationName = "i1"; force = true })
        assertEquals(setOf("i2"), service.table("integrations").keys)
        assertFailsWith<ResourceNotFoundException> { client.deleteIntegration(DeleteIntegrationRequest { integrationName = "i1" }) }
        Unit
    }

    @Test
    fun mappedCodesGiveTypedExceptionsAndOthersTheBase() {
        // Types that every deserializer here maps, on top of its own list.
        val common = listOf(InvalidParameterException::class, ServiceUnavailableException::class)
        // Each deserializer paired with the extra types it maps; DescribeResourcePolicies maps
        // only the common ones.
        val cases = mapOf(
            PutAccountPolicyOperationDeserializer() to listOf(LimitExceededException::class, OperationAbortedException::class),
            DeleteAccountPolicyOperationDeserializer() to listOf(ResourceNotFoundException::class, OperationAbortedException::class),
            PutDataProtectionPolicyOperationDeserializer() to listOf(LimitExceededException::class, ResourceNotFoundException::class, OperationAbortedException::class),
            DeleteDataProtectionPolicyOperationDeserializer() to listOf(ResourceNotFoundException::class, OperationAbortedException::class),
            DescribeResourcePoliciesOperationDeserializer() to listOf(),
            DeleteResourcePolicyOperationDeserializer() to listOf(ResourceNotFoundException::class, OperationAbortedException::class),
            PutIndexPolicyOperationDeserializer() to listOf(LimitExceededException::class, ResourceNotFoundException::class, OperationAbortedException::class),
            DeleteTransformerOperationDeserializer() to listOf(InvalidOperationException::class, ResourceNotFoundException::class, OperationAbortedException::class),
            DeleteIntegrationOperationDeserializer() to listOf(ValidationException::class, ResourceNotFoundException::class),
        )
        for ((deserializer, mapped) in cases) {
            for (type in common + mapped) {
                // The code comes from the __type field of a 400 body, errorCall's default, with no
                // X-Amzn-ErrorType header, e.g. "InvalidParameterException".
                val body = """{"__type":"${type.simpleName}","message":"m"}"""
                val e = assertFailsWith<CloudWatchLogsException> { deserializer.deserialize(ExecutionContext(), errorCall(body), body.toByteArray()) }
                // assertFailsWith also accepts subclasses, so the exact class is compared here.
                assertEquals(type, e::class)
            }
            // An empty body with the header code "Other", which nothing maps, gives the base
            // CloudWatchLogsException with "Other" kept as its errorCode.
            val other = assertFailsWith<CloudWatchLogsException> { deserializer.deserialize(ExecutionContext(), errorCall("{}", "Other"), "{}".toByteArray()) }
            assertEquals(listOf(CloudWatchLogsException::class, "Other"), listOf(other::class, other.sdkErrorMetadata.errorCode))
            // A body that is not JSON gives a fixed parse message instead of a mapped type.
            val unparseable = assertFailsWith<CloudWatchLogsException> { deserializer.deserialize(ExecutionContext(), errorCall("x"), "x".toByteArray()) }
            assertEquals("Failed to parse response as 'awsJson1_1' error", unparseable.message)
        }
    }
}
