// Stand-in for the remote log service: query definitions, scheduled queries, anomaly detectors.
package logservice

internal val queryHandlers: Map<String, Handler> = mapOf(
)
