// Stand-in for the remote log service: lookup tables, syslog configurations, table-integration sources.
package logservice

internal val lookupTableHandlers: Map<String, Handler> = mapOf(
)
