// Stand-in for the remote log service: log groups.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal val logGroupHandlers: Map<String, Handler> = mapOf(
    "CreateLogGroup" to op { req ->
        val name = req.requireText("logGroupName")
        val groups = table("logGroups")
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
        if (group.get("deletionProtectionEnabled").asBoolean()) {
            throw ServiceError("OperationAbortedException", "Deletion protection is on for log group $name")
        }
        table("logGroups").remove(name)
        tables.remove("logStreams/$name")
        mapper.createObjectNode()
    },
)
