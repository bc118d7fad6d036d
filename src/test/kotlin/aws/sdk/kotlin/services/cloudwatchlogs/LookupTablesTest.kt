/*
 * Checks the lookup table, syslog configuration and S3 table integration source operations,
 * running each through create, read, page and delete. Lookup tables are stored keyed by ARN, so
 * tests find their records by the ARN returned from create. The last tests check that errors map
 * to typed exceptions and that unknown enum strings and null list elements are handled.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.paginators.listSourcesForS3TableIntegrationPaginated
import aws.sdk.kotlin.services.cloudwatchlogs.paginators.sources
import aws.sdk.kotlin.services.cloudwatchlogs.serde.ListSourcesForS3TableIntegrationOperationDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class LookupTablesTest : ServiceTest() {
    @Test
    fun lookupTableCreatedReadUpdatedAndDeleted() = runBlocking {
        val created = client.createLookupTable(CreateLookupTableRequest { lookupTableName = "hosts"; tableBody = "ip,host\n10.0.0.1,a"; description = "hosts" })
        client.createLookupTable(CreateLookupTableRequest { lookupTableName = "users"; tableBody = "id,name" })
        val arn = assertNotNull(created.lookupTableArn)
        assertNotNull(created.createdAt)
        // kmsKeyId was not set, so the stored record has no such key.
        assertNull(service.table("lookupTables").getValue(arn).get("kmsKeyId"), "a null member is left out of the JSON")

        val read = client.getLookupTable(GetLookupTableRequest { lookupTableArn = arn })
        assertEquals("hosts" to "ip,host\n10.0.0.1,a", read.lookupTableName to read.tableBody)

        // Only tableBody is sent, so the other stored fields must survive the update.
        val updated = client.updateLookupTable(UpdateLookupTableRequest { lookupTableArn = arn; tableBody = "ip,host\n10.0.0.2,b" })
        val reread = client.getLookupTable(GetLookupTableRequest { lookupTableArn = arn })
        assertEquals("ip,host\n10.0.0.2,b", reread.tableBody)
        assertEquals("hosts", reread.description)
        // The lastUpdatedTime in the update answer matches the one a later read reports.
        assertEquals(updated.lastUpdatedTime, reread.lastUpdatedTime)

        client.deleteLookupTable(DeleteLookupTableRequest { lookupTableArn = arn })
        // Only "users" remains after "hosts" is deleted by ARN.
        assertEquals(listOf("users"), service.table("lookupTables").values.map { it.get("lookupTableName").asText() })
    }

    @Test
    fun syslogConfigurationsPutListedPagedAndDeleted() = runBlocking {
        client.putSyslogConfiguration(PutSyslogConfigurationRequest { logGroupIdentifier = "app"; vpcEndpointId = "vpce-1"; sourceType = SyslogSourceType.Rfc5424 })
        // A second endpoint on the same group adds a configuration rather than replacing the
        // first.
        client.putSyslogConfiguration(PutSyslogConfigurationRequest { logGroupIdentifier = "app"; vpcEndpointId = "vpce-2"; sourceType = SyslogSourceType.Rfc3164 })

        // maxResults 1 with two configurations splits them over two calls, returned in put order.
        val first = client.listSyslogConfigurations(ListSyslogConfigurationsRequest { logGroupIdentifier = "app"; maxResults = 1 })
        val second = client.listSyslogConfigurations(ListSyslogConfigurationsRequest { logGroupIdentifier = "app"; maxResults = 1; nextToken = first.nextToken })
        assertNull(second.nextToken)
        val listed = (first.syslogConfigurations!! + second.syslogConfigurations!!)
        assertEquals(listOf("vpce-1" to SyslogSourceType.Rfc5424, "vpce-2" to SyslogSourceType.Rfc3164), listed.map { it.vpcEndpointId to it.sourceType })
        // The reported group ARN ends in "log-group:app", built from the identifier "app".
        assertEquals("arn:aws:logs:local:000000000000:log-group:app", listed[0].logGroupArn)

        client.deleteSyslogConfiguration(DeleteSyslogConfigurationRequest { logGroupIdentifier = "app"; vpcEndpointId = "vpce-1" })
        val left = client.listSyslogConfigurations(ListSyslogConfigurationsRequest { logGroupIdentifier = "app" })
        // Only the configuration for endpoint vpce-1 is removed.
        assertEquals(listOf("vpce-2"), left.syslogConfigurations!!.map { it.vpcEndpointId })
    }

    @Test
    fun paginatorYieldsEverySourceAcrossPages() = runBlocking {
        listOf("s1", "s2", "s3").forEach {
            seed("s3TableIntegrationSources", it, """{"integrationArn":"int-a","identifier":"$it","dataSourceName":"flow","dataSourceType":"VPC"}""")
        }
        // s4 belongs to integration "int-b", so it must not appear for "int-a".
        seed("s3TableIntegrationSources", "s4", """{"integrationArn":"int-b","identifier":"s4"}""")
        val pages = client.listSourcesForS3TableIntegrationPaginated(ListSourcesForS3TableIntegrationRequest { integrationArn = "int-a"; maxResults = 1 })
        // maxResults 1 with three matching sources gives three pages.
        assertEquals(3, pages.toList().size)
        assertEquals(listOf("s1", "s2", "s3"), pages.sources().toList().map { it.identifier })
    }

    @Test
    fun mappedErrorsReached() = runBlocking {
        // A table with only a name is enough to create it, so the repeat on the next line hits the
        // duplicate check.
        client.createLookupTable(CreateLookupTableRequest { lookupTableName = "hosts" })
        assertFailsWith<ResourceAlreadyExistsException> { client.createLookupTable(CreateLookupTableRequest { lookupTableName = "hosts" }) }
        assertFailsWith<InvalidParameterException> { client.createLookupTable(CreateLookupTableRequest { }) }
        // A well-formed ARN for a table that was never created.
        val missing = "arn:aws:logs:local:000000000000:lookup-table:nope"
        assertFailsWith<ResourceNotFoundException> { client.getLookupTable(GetLookupTableRequest { lookupTableArn = missing }) }
        assertFailsWith<ResourceNotFoundException> { client.updateLookupTable(UpdateLookupTableRequest { lookupTableArn = missing; tableBody = "x" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteLookupTable(DeleteLookupTableRequest { lookupTableArn = missing }) }
        // A missing vpcEndpointId gives InvalidParameterException.
        assertFailsWith<InvalidParameterException> { client.putSyslogConfiguration(PutSyslogConfigurationRequest { logGroupIdentifier = "app" }) }
        // Deleting a configuration that was never put gives ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client.deleteSyslogConfiguration(DeleteSyslogConfigurationRequest { logGroupIdentifier = "app"; vpcEndpointId = "vpce-1" }) }
        // A missing integrationArn gives InvalidParameterException.
        assertFailsWith<InvalidParameterException> { client.listSourcesForS3TableIntegration(ListSourcesForS3TableIntegrationRequest { }) }
        Unit
    }

    @Test
    fun unknownEnumAndNullElement() = runBlocking {
        seed("syslogConfigurations", "k", """{"logGroupArn":"g","vpcEndpointId":"vpce-9","sourceType":"RFC9999"}""")
        // An empty request lists every configuration, here only the one seeded.
        val listed = client.listSyslogConfigurations(ListSyslogConfigurationsRequest { })
        // "RFC9999" is kept as SdkUnknown with its raw string.
        assertEquals(SyslogSourceType.SdkUnknown("RFC9999"), listed.syslogConfigurations!!.single().sourceType)

        // The second element of "sources" is null, which must fail the whole read.
        val body = """{"sources":[{"identifier":"s1"},null]}"""
        assertFailsWith<DeserializationException> {
            ListSourcesForS3TableIntegrationOperationDeserializer().deserialize(ExecutionContext(), errorCall(body, status = 200), body.toByteArray())
        }
        Unit
    }
}
