// Stand-in for the remote log service: log groups.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The log group named [identifier], or whose ARN it is; a missing group is a ResourceNotFoundException. */
fun LogService.logGroup(identifier: String): ObjectNode = table("logGroups")[identifier] ?: logGroupByArn(identifier)
    ?: notFound("The specified log group does not exist: $identifier")

fun LogService.logGroupByArn(arn: String): ObjectNode? =
    table("logGroups").values.firstOrNull { it.text("arn") == arn || it.text("logGroupArn") == arn }

fun ObjectNode.requireBoolean(field: String): Boolean =
    get(field)?.takeUnless { it.isNull }?.asBoolean() ?: invalid("$field is required")

internal val logGroupHandlers: Map<String, Handler> = mapOf(
    "CreateLogGroup" to op { req ->
        val name = req.requireText("logGroupName")
        val groups = table("logGroups")
        // Names are not checked here, unlike the real service, which takes 1 to 512 characters of
        // letters, digits and the characters _ - / . # and refuses any others.
        if (name in groups) alreadyExists("The specified log group already exists: $name")
        val group = mapper.createObjectNode()
            .put("logGroupName", name)
            .put("creationTime", now())
            .put("arn", arn("log-group:$name:*"))
            .put("logGroupArn", arn("log-group:$name"))
            .put("logGroupClass", req.text("logGroupClass") ?: "STANDARD")
            .put("deletionProtectionEnabled", req.get("deletionProtectionEnabled")?.asBoolean() ?: false)
        req.text("kmsKeyId")?.let { group.put("kmsKeyId", it) }
        group.putObject("tags").setAll<JsonNode>(req.get("tags") as? ObjectNode ?: mapper.createObjectNode())
        groups[name] = group
        mapper.createObjectNode()
    },
    "DeleteLogGroup" to op { req ->
        val name = req.requireText("logGroupName")
        val group = table("logGroups")[name] ?: notFound("The specified log group does not exist: $name")
        if (group.path("deletionProtectionEnabled").asBoolean()) {
            throw ServiceError("OperationAbortedException", "Deletion protection is on for log group $name")
        }
        table("logGroups").remove(name)
        tables.remove("logStreams/$name")
        mapper.createObjectNode()
    },
    "ListLogGroups" to op { req ->
        val pattern = req.text("logGroupNamePattern") ?: ""
        val groups = table("logGroups").values.filter { pattern in it.get("logGroupName").asText() }
            .map { it.deepCopy().retain("logGroupName", "logGroupArn", "logGroupClass") }
        mapper.createObjectNode().also { page(groups, req, it, "logGroups", "limit") }
    },
    "AssociateKmsKey" to op { req ->
        val kmsKeyId = req.requireText("kmsKeyId")
        logGroup(req.requireText("logGroupName")).put("kmsKeyId", kmsKeyId)
        mapper.createObjectNode()
    },
    "TagLogGroup" to op { req ->
        val tags = req.get("tags") as? ObjectNode ?: invalid("tags is required")
        (logGroup(req.requireText("logGroupName")).get("tags") as ObjectNode).setAll<JsonNode>(tags)
        mapper.createObjectNode()
    },
    "ListTagsForResource" to op { req ->
        val arn = req.requireText("resourceArn")
        // Only log groups are searched, so a destination's ARN gives ResourceNotFoundException
        // here, while the real ListTagsForResource also lists the tags of destinations.
        val group = logGroupByArn(arn) ?: notFound("The specified resource does not exist: $arn")
        mapper.createObjectNode().set<JsonNode>("tags", group.get("tags"))
    },
    "PutLogGroupDeletionProtection" to op { req ->
        val enabled = req.requireBoolean("deletionProtectionEnabled")
        logGroup(req.requireText("logGroupIdentifier")).put("deletionProtectionEnabled", enabled)
        mapper.createObjectNode()
    },
    "DeleteRetentionPolicy" to op { req ->
        logGroup(req.requireText("logGroupName")).remove("retentionInDays")
        mapper.createObjectNode()
    },
    "PutBearerTokenAuthentication" to op { req ->
        val enabled = req.requireBoolean("bearerTokenAuthenticationEnabled")
        logGroup(req.requireText("logGroupIdentifier")).put("bearerTokenAuthenticationEnabled", enabled)
        mapper.createObjectNode()
    },
    "ListLogGroupsForQuery" to op { req ->
        val queryId = req.requireText("queryId")
        val query = table("queries")[queryId] ?: notFound("The specified query does not exist: $queryId")
        mapper.createObjectNode().also { page(query.get("logGroupIdentifiers")?.toList() ?: emptyList(), req, it, "logGroupIdentifiers", "maxResults") }
    },
)
