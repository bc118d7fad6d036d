// Stand-in for the remote log service: log streams and their events.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

/** The streams of a log group that exists, by name. */
fun LogService.streams(logGroupName: String): MutableMap<String, ObjectNode> {
    if (logGroupName !in table("logGroups")) notFound("The specified log group does not exist: $logGroupName")
    return table("logStreams/$logGroupName")
}

/** The events of a stream, kept in its row under "events" in the order they were put. */
private fun ObjectNode.events(): List<ObjectNode> = (get("events") as? ArrayNode)?.map { it as ObjectNode }.orEmpty()

/** An event's message read as a JSON object; null where it is not one. */
private fun ObjectNode.jsonMessage(): ObjectNode? = runCatching { mapper.readTree(get("message").asText()) as? ObjectNode }.getOrNull()

/** The log group's name and the event whose event id is [pointer]; unknown: ResourceNotFoundException. */
private fun LogService.eventAt(pointer: String): Pair<String, ObjectNode> =
    table("logGroups").keys.firstNotNullOfOrNull { group ->
        streams(group).values.flatMap { it.events() }.firstOrNull { it.text("eventId") == pointer }?.let { group to it }
    } ?: notFound("No log event has the pointer $pointer")

/** A field of GetLogFields: its name and the type of [value]. */
private fun fieldItem(name: String, value: JsonNode): ObjectNode =
    mapper.createObjectNode().put("logFieldName", name).set("logFieldType", fieldType(value))

private fun fieldType(value: JsonNode): ObjectNode {
    val type = mapper.createObjectNode()
    when {
        value.isObject -> type.put("type", "struct").putArray("fields").addAll(value.fields().asSequence().map { (k, v) -> fieldItem(k, v) }.toList())
        value.isArray -> type.put("type", "array").also { t -> value.firstOrNull()?.let { t.set<JsonNode>("element", fieldType(it)) } }
        value.isIntegralNumber -> type.put("type", "long")
        value.isNumber -> type.put("type", "double")
        value.isBoolean -> type.put("type", "boolean")
        else -> type.put("type", "string")
    }
    return type
}

internal val logStreamHandlers: Map<String, Handler> = mapOf(
    "CreateLogStream" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("logStreamName")
        val streams = streams(group)
        // Only a duplicate name is refused here. The service also rejects log stream names that
        // contain a colon or an asterisk, but this stub stores them.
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
    "PutLogEvents" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("logStreamName")
        val stream = streams(group)[name] ?: notFound("The specified log stream does not exist: $name")
        val events = stream.get("events") as? ArrayNode ?: stream.putArray("events")
        val ingestionTime = now()
        // This stub accepts a missing or empty logEvents list and stores events with any
        // timestamp. The service requires at least one event and reports events that are too old
        // or too new in rejectedLogEventsInfo.
        req.get("logEvents")?.forEach { event ->
            events.addObject()
                .put("eventId", UUID.randomUUID().toString())
                .put("logStreamName", name)
                .put("timestamp", (event as ObjectNode).requireText("timestamp").toLong())
                .put("message", event.requireText("message"))
                .put("ingestionTime", ingestionTime)
        }
        val out = mapper.createObjectNode()
        val entity = req.get("entity")
        if (entity != null && (entity.get("keyAttributes")?.size() ?: 0) == 0) {
            out.putObject("rejectedEntityInfo").put("errorType", "MissingRequiredFields")
        }
        out
    },
    "FilterLogEvents" to op { req ->
        val streams = streams(req.requireText("logGroupName"))
        val names = req.get("logStreamNames")?.map { it.asText() }
        val searched = streams.filterKeys { names == null || it in names }
        val times = (req.get("startTime")?.asLong() ?: Long.MIN_VALUE)..(req.get("endTime")?.asLong() ?: Long.MAX_VALUE)
        // The pattern is split on spaces, and each term must appear in the message as a plain
        // substring. The service's own pattern syntax, such as quoted phrases and JSON patterns,
        // is not interpreted here.
        val terms = req.text("filterPattern").orEmpty().split(' ').filter { it.isNotBlank() }
        val events = searched.values.flatMap { it.events() }
            .filter { e -> e.get("timestamp").asLong() in times && terms.all { it in e.get("message").asText() } }
            .sortedBy { it.get("timestamp").asLong() }
        val out = mapper.createObjectNode()
        page(events, req, out, "events", "limit")
        out.putArray("searchedLogStreams")
            .addAll(searched.keys.map { mapper.createObjectNode().put("logStreamName", it).put("searchedCompletely", true) })
        out
    },
    "GetLogRecord" to op { req ->
        val (group, event) = eventAt(req.requireText("logRecordPointer"))
        val out = mapper.createObjectNode()
        out.putObject("logRecord")
            .put("@message", event.get("message").asText())
            .put("@timestamp", event.get("timestamp").asText())
            .put("@logStream", event.get("logStreamName").asText())
            .put("@log", group)
        out
    },
    "GetLogObject" to op { req ->
        eventAt(req.requireText("logObjectPointer"))
        mapper.createObjectNode()
    },
    "GetLogFields" to op { req ->
        // A data source is seeded in "dataSources" by name, with its type and the log groups it feeds.
        val name = req.requireText("dataSourceName")
        val type = req.requireText("dataSourceType")
        val source = table("dataSources")[name]?.takeIf { it.text("type") == type }
            ?: notFound("The specified data source does not exist: $name ($type)")
        val fields = linkedMapOf<String, JsonNode>()
        source.get("logGroupNames")?.forEach { group ->
            streams(group.asText()).values.flatMap { it.events() }
                .forEach { e -> e.jsonMessage()?.fields()?.forEach { (k, v) -> fields.putIfAbsent(k, v) } }
        }
        val out = mapper.createObjectNode()
        out.putArray("logFields").addAll(fields.map { (k, v) -> fieldItem(k, v) })
        out
    },
    "GetLogGroupFields" to op { req ->
        val events = streams(req.requireText("logGroupName")).values.flatMap { it.events() }
        val counts = linkedMapOf<String, Int>()
        // Every stored event is counted, with no time window, whereas the service limits the scan
        // to a time range. Only top-level keys of messages that parse as JSON objects are counted.
        events.forEach { e -> e.jsonMessage()?.fieldNames()?.forEach { counts.merge(it, 1, Int::plus) } }
        val out = mapper.createObjectNode()
        out.putArray("logGroupFields")
            .addAll(counts.map { (field, n) -> mapper.createObjectNode().put("name", field).put("percent", n * 100 / events.size) })
        out
    },
)
