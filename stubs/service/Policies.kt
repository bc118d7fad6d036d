// Stand-in for the remote log service: policies, transformers, integrations.
package logservice

internal val policyHandlers: Map<String, Handler> = mapOf(
)
