// Stand-in for the remote log service: log streams and their events.
package logservice

import com.fasterxml.jackson.databind.node.ObjectNode

/** The streams of a log group that exists, by name. */
fun LogService.streams(logGroupName: String): MutableMap<String, ObjectNode> {
    if (logGroupName !in table("logGroups")) notFound("The specified log group does not exist: $logGroupName")
    return table("logStreams/$logGroupName")
}

internal val logStreamHandlers: Map<String, Handler> = mapOf(
    "CreateLogStream" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("logStreamName")
        val streams = streams(group)
        if (name in streams) alreadyExists("The specified log stream already exists: $name")
        streams[name] = mapper.createObjectNode()
            .put("logStreamName", name)
            .put("creationTime", now())
            .put("arn", arn("log-group:$group:log-stream:$name"))
            .put("storedBytes", 0)
        mapper.createObjectNode()
    },
    "DeleteLogStream" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("logStreamName")
        streams(group).remove(name) ?: notFound("The specified log stream does not exist: $name")
        mapper.createObjectNode()
    },
)
