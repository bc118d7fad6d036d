// Stand-in for the remote log service: query definitions, scheduled queries, anomaly detectors.
// All three are seeded: "queryDefinitions" by queryDefinitionId, "scheduledQueries" by name,
// "anomalyDetectors" by anomalyDetectorArn.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The scheduled query whose name or ARN is the request's identifier (a ValidationException where none is sent). */
private fun LogService.scheduledQuery(req: ObjectNode): Pair<String, ObjectNode> {
    val id = req.text("identifier") ?: throw ServiceError("ValidationException", "identifier is required")
    return table("scheduledQueries").entries.firstOrNull { (name, query) -> name == id || query.text("scheduledQueryArn") == id }
        ?.toPair() ?: notFound("The specified scheduled query does not exist: $id")
}

/** Sets the request's members, all but [except], on this row. */
private fun ObjectNode.update(req: ObjectNode, except: String): ObjectNode =
    setAll<JsonNode>(req.deepCopy().apply { remove(except) }) as ObjectNode

internal val queryHandlers: Map<String, Handler> = mapOf(
    "DescribeQueryDefinitions" to op { req ->
        val prefix = req.text("queryDefinitionNamePrefix") ?: ""
        val found = table("queryDefinitions").values.filter { it.text("name").orEmpty().startsWith(prefix) }
        mapper.createObjectNode().also { page(found, req, it, "queryDefinitions", "maxResults") }
    },
    "DeleteQueryDefinition" to op { req ->
        val id = req.requireText("queryDefinitionId")
        table("queryDefinitions").remove(id) ?: notFound("The specified query definition does not exist: $id")
        mapper.createObjectNode().put("success", true)
    },
    "GetScheduledQuery" to op { req -> scheduledQuery(req).second },
    "UpdateScheduledQuery" to op { req ->
        scheduledQuery(req).second.update(req, "identifier").put("lastUpdatedTime", now())
    },
    "DeleteScheduledQuery" to op { req ->
        table("scheduledQueries").remove(scheduledQuery(req).first)
        mapper.createObjectNode()
    },
    "ListScheduledQueries" to op { req ->
        mapper.createObjectNode().also { page(table("scheduledQueries").values.toList(), req, it, "scheduledQueries", "maxResults") }
    },
    "DeleteLogAnomalyDetector" to op { req ->
        val arn = req.requireText("anomalyDetectorArn")
        table("anomalyDetectors").remove(arn) ?: notFound("The specified anomaly detector does not exist: $arn")
        mapper.createObjectNode()
    },
    "UpdateLogAnomalyDetector" to op { req ->
        val arn = req.requireText("anomalyDetectorArn")
        val detector = table("anomalyDetectors")[arn] ?: notFound("The specified anomaly detector does not exist: $arn")
        detector.update(req, "anomalyDetectorArn")
        mapper.createObjectNode()
    },
)
