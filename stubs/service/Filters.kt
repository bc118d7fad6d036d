// Stand-in for the remote log service: metric and subscription filters, destinations, deliveries.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The log group's filters of [kind] ("metricFilters", "subscriptionFilters") by name; the group must exist. */
private fun LogService.groupFilters(kind: String, logGroupName: String): MutableMap<String, ObjectNode> {
    if (logGroupName !in table("logGroups")) notFound("The specified log group does not exist: $logGroupName")
    return table("$kind/$logGroupName")
}

/** The filters of the request's log group (of every group where it names none) that start with its filterNamePrefix. */
private fun LogService.filtersFor(kind: String, req: ObjectNode): List<JsonNode> {
    // Only the name prefix and the log group narrow the result; the real DescribeMetricFilters
    // also narrows by metricName and metricNamespace, which are ignored here.
    val prefix = req.text("filterNamePrefix") ?: ""
    val groups = req.text("logGroupName")?.let { listOf(groupFilters(kind, it)) }
        ?: tables.filterKeys { it.startsWith("$kind/") }.toSortedMap().values
    return groups.flatMap { it.values }.filter { it.get("filterName").asText().startsWith(prefix) }
}

/** The text of a required member of a delivery operation; its absence is a ValidationException. */
private fun ObjectNode.requireValid(field: String): String =
    text(field) ?: throw ServiceError("ValidationException", "$field is required")

/** Whether [value] is one of the texts of the request's [listField]; true where the request has no such list. */
private fun ObjectNode.allows(listField: String, value: JsonNode?): Boolean =
    get(listField)?.takeUnless { it.isNull }?.let { list -> list.any { it.asText() == value?.asText() } } ?: true

internal val filterHandlers: Map<String, Handler> = mapOf(
    "DeleteMetricFilter" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("filterName")
        groupFilters("metricFilters", group).remove(name) ?: notFound("The specified metric filter does not exist: $name")
        mapper.createObjectNode()
    },
    "DescribeMetricFilters" to op { req ->
        mapper.createObjectNode().also { page(filtersFor("metricFilters", req), req, it, "metricFilters") }
    },
    "PutSubscriptionFilter" to op { req ->
        val group = req.requireText("logGroupName")
        val name = req.requireText("filterName")
        val filter = mapper.createObjectNode()
            .put("filterName", name)
            .put("logGroupName", group)
            .put("filterPattern", req.requireText("filterPattern"))
            .put("destinationArn", req.requireText("destinationArn"))
            .put("distribution", req.text("distribution") ?: "ByLogStream")
            .put("creationTime", now())
        listOf("roleArn", "applyOnTransformedLogs", "emitSystemFields", "fieldSelectionCriteria").forEach { field ->
            req.get(field)?.let { filter.set<JsonNode>(field, it) }
        }
        // Any number of subscription filters is kept per group here; the real service allows two
        // per log group and refuses a third with LimitExceededException.
        groupFilters("subscriptionFilters", group)[name] = filter
        mapper.createObjectNode()
    },
    "DescribeSubscriptionFilters" to op { req ->
        req.requireText("logGroupName")
        mapper.createObjectNode().also { page(filtersFor("subscriptionFilters", req), req, it, "subscriptionFilters") }
    },
    "PutDestination" to op { req ->
        val name = req.requireText("destinationName")
        val destination = table("destinations").getOrPut(name) {
            mapper.createObjectNode().put("destinationName", name).put("arn", arn("destination:$name")).put("creationTime", now())
        }
        destination.put("targetArn", req.requireText("targetArn")).put("roleArn", req.requireText("roleArn"))
        (req.get("tags") as? ObjectNode)?.let { destination.putObject("tags").setAll<JsonNode>(it) }
        mapper.createObjectNode().set<JsonNode>("destination", destination)
    },
    "PutDestinationPolicy" to op { req ->
        val name = req.requireText("destinationName")
        val destination = table("destinations")[name] ?: invalid("The specified destination does not exist: $name")
        destination.put("accessPolicy", req.requireText("accessPolicy"))
        mapper.createObjectNode()
    },
    "PutDeliveryDestination" to op { req ->
        val name = req.requireValid("name")
        val configuration = req.get("deliveryDestinationConfiguration") as? ObjectNode
            ?: throw ServiceError("ValidationException", "deliveryDestinationConfiguration is required")
        configuration.requireValid("destinationResourceArn")
        val destination = mapper.createObjectNode().put("name", name).put("arn", arn("delivery-destination:$name"))
        req.text("outputFormat")?.let { destination.put("outputFormat", it) }
        destination.set<JsonNode>("deliveryDestinationConfiguration", configuration)
        table("deliveryDestinations")[name] = destination
        mapper.createObjectNode().set<JsonNode>("deliveryDestination", destination)
    },
    "DescribeDeliveries" to op { req ->
        mapper.createObjectNode().also { page(table("deliveries").values.toList(), req, it, "deliveries") }
    },
    "DescribeConfigurationTemplates" to op { req ->
        val templates = table("configurationTemplates").values.filter { t ->
            (req.text("service")?.let { it == t.text("service") } ?: true) &&
                req.allows("logTypes", t.get("logType")) &&
                req.allows("resourceTypes", t.get("resourceType")) &&
                req.allows("deliveryDestinationTypes", t.get("deliveryDestinationType"))
        }
        mapper.createObjectNode().also { page(templates, req, it, "configurationTemplates") }
    },
)
