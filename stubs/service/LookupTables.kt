// Stand-in for the remote log service: lookup tables, syslog configurations, table-integration sources.
package logservice

import com.fasterxml.jackson.databind.node.ObjectNode

/** The ARN of a log group given by name or ARN. */
private fun logGroupArn(identifier: String): String = if (identifier.startsWith("arn:")) identifier else arn("log-group:$identifier")

/** A syslog configuration's key: its log group's ARN and its VPC endpoint. */
private fun ObjectNode.syslogKey(): String = logGroupArn(requireText("logGroupIdentifier")) + " " + requireText("vpcEndpointId")

internal val lookupTableHandlers: Map<String, Handler> = mapOf(
    "CreateLookupTable" to op { req ->
        val name = req.requireText("lookupTableName")
        val tableArn = arn("lookup-table:$name")
        if (tableArn in table("lookupTables")) alreadyExists("The specified lookup table already exists: $name")
        val created = now()
        val row = mapper.createObjectNode()
            .put("lookupTableArn", tableArn)
            .put("lookupTableName", name)
            .put("createdAt", created)
            .put("lastUpdatedTime", created)
        listOf("tableBody", "description", "kmsKeyId").forEach { field -> req.text(field)?.let { row.put(field, it) } }
        table("lookupTables")[tableArn] = row
        mapper.createObjectNode().put("lookupTableArn", tableArn).put("createdAt", created)
    },
    "GetLookupTable" to op { req ->
        val tableArn = req.requireText("lookupTableArn")
        table("lookupTables")[tableArn] ?: notFound("The specified lookup table does not exist: $tableArn")
    },
    "UpdateLookupTable" to op { req ->
        val tableArn = req.requireText("lookupTableArn")
        val row = table("lookupTables")[tableArn] ?: notFound("The specified lookup table does not exist: $tableArn")
        listOf("tableBody", "description", "kmsKeyId").forEach { field -> req.text(field)?.let { row.put(field, it) } }
        row.put("lastUpdatedTime", now())
        mapper.createObjectNode().put("lookupTableArn", tableArn).put("lastUpdatedTime", row.get("lastUpdatedTime").asLong())
    },
    "DeleteLookupTable" to op { req ->
        val tableArn = req.requireText("lookupTableArn")
        table("lookupTables").remove(tableArn) ?: notFound("The specified lookup table does not exist: $tableArn")
        mapper.createObjectNode()
    },
    "PutSyslogConfiguration" to op { req ->
        val configuration = mapper.createObjectNode()
            .put("logGroupArn", logGroupArn(req.requireText("logGroupIdentifier")))
            .put("vpcEndpointId", req.requireText("vpcEndpointId"))
            .put("createdAt", now())
        req.text("sourceType")?.let { configuration.put("sourceType", it) }
        table("syslogConfigurations")[req.syslogKey()] = configuration
        configuration
    },
    "DeleteSyslogConfiguration" to op { req ->
        table("syslogConfigurations").remove(req.syslogKey()) ?: notFound("The specified syslog configuration does not exist")
        mapper.createObjectNode()
    },
    "ListSyslogConfigurations" to op { req ->
        val groupArn = req.text("logGroupIdentifier")?.let(::logGroupArn)
        val endpoint = req.text("vpcEndpointId")
        val matching = table("syslogConfigurations").values.filter {
            (groupArn == null || it.text("logGroupArn") == groupArn) && (endpoint == null || it.text("vpcEndpointId") == endpoint)
        }
        mapper.createObjectNode().also { page(matching, req, it, "syslogConfigurations", "maxResults") }
    },
    "ListSourcesForS3TableIntegration" to op { req ->
        val integration = req.requireText("integrationArn")
        val sources = table("s3TableIntegrationSources").values.filter { it.text("integrationArn") == integration }
        mapper.createObjectNode().also { page(sources, req, it, "sources", "maxResults") }
    },
)
