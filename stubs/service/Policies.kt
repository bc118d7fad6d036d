// Stand-in for the remote log service: policies, transformers, integrations.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The log group that [identifier] names, by its name or its ARN. */
private fun LogService.identifiedGroup(identifier: String): ObjectNode =
    table("logGroups")[identifier]
        ?: table("logGroups").values.firstOrNull { identifier == it.text("logGroupArn") || identifier == it.text("arn") }
        ?: notFound("The specified log group does not exist: $identifier")

internal val policyHandlers: Map<String, Handler> = mapOf(
    "PutAccountPolicy" to op { req ->
        val policy = mapper.createObjectNode()
            .put("policyName", req.requireText("policyName"))
            .put("policyDocument", req.requireText("policyDocument"))
            .put("policyType", req.requireText("policyType"))
            .put("lastUpdatedTime", now())
        // Any policyType text is stored as given, whereas the service accepts only its defined
        // policy types.
        listOf("scope", "selectionCriteria").forEach { field -> req.text(field)?.let { policy.put(field, it) } }
        table("accountPolicies")["${policy.text("policyType")}/${policy.text("policyName")}"] = policy
        mapper.createObjectNode().set<JsonNode>("accountPolicy", policy)
    },
    "DeleteAccountPolicy" to op { req ->
        val key = "${req.requireText("policyType")}/${req.requireText("policyName")}"
        table("accountPolicies").remove(key) ?: notFound("The specified account policy does not exist: $key")
        mapper.createObjectNode()
    },
    "PutDataProtectionPolicy" to op { req ->
        val id = req.requireText("logGroupIdentifier")
        val policy = mapper.createObjectNode()
            .put("logGroupIdentifier", id)
            .put("policyDocument", req.requireText("policyDocument"))
            .put("lastUpdatedTime", now())
        identifiedGroup(id).set<JsonNode>("dataProtectionPolicy", policy)
        policy
    },
    "DeleteDataProtectionPolicy" to op { req ->
        val id = req.requireText("logGroupIdentifier")
        identifiedGroup(id).remove("dataProtectionPolicy") ?: notFound("The log group has no data protection policy: $id")
        mapper.createObjectNode()
    },
    "DescribeResourcePolicies" to op { req ->
        val policies = table("resourcePolicies").values.filter { policy ->
            listOf("policyScope", "resourceArn").all { req.text(it) == null || req.text(it) == policy.text(it) }
        }
        mapper.createObjectNode().also { page(policies, req, it, "resourcePolicies") }
    },
    "DeleteResourcePolicy" to op { req ->
        val name = req.requireText("policyName")
        table("resourcePolicies").remove(name) ?: notFound("The specified resource policy does not exist: $name")
        mapper.createObjectNode()
    },
    "PutIndexPolicy" to op { req ->
        val id = req.requireText("logGroupIdentifier")
        val policy = mapper.createObjectNode()
            .put("logGroupIdentifier", id)
            .put("policyDocument", req.requireText("policyDocument"))
            .put("source", "LOG_GROUP")
            .put("lastUpdateTime", now())
        identifiedGroup(id).set<JsonNode>("indexPolicy", policy)
        mapper.createObjectNode().set<JsonNode>("indexPolicy", policy)
    },
    "DeleteTransformer" to op { req ->
        val name = identifiedGroup(req.requireText("logGroupIdentifier")).get("logGroupName").asText()
        table("transformers").remove(name) ?: notFound("The log group has no transformer: $name")
        mapper.createObjectNode()
    },
    "DeleteIntegration" to op { req ->
        val name = req.requireText("integrationName")
        table("integrations").remove(name) ?: notFound("The specified integration does not exist: $name")
        mapper.createObjectNode()
    },
)
