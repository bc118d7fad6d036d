// Stand-in for the remote log service: metric and subscription filters, destinations, deliveries.
package logservice

internal val filterHandlers: Map<String, Handler> = mapOf(
)
