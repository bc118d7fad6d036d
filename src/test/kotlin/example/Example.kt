/*
 * Runs an end-to-end example against a service at the given endpoint: creates a log group and a
 * stream "main", puts three events, then filters for "ERROR" and prints each match.
 */
package example

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogStreamRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
import kotlinx.coroutines.runBlocking

/** The README's example: run against the stand-in service at the endpoint given (default http://localhost:4566). */
fun main(args: Array<String>) = runBlocking {
    val client = CloudWatchLogsClient(args.getOrElse(0) { "http://localhost:4566" })
    // The millisecond suffix gives each run its own group name, so repeated runs against one
    // service do not share a group.
    val group = "example-${System.currentTimeMillis()}"
    client.createLogGroup(CreateLogGroupRequest { logGroupName = group })
    println("created log group $group")
    client.createLogStream(CreateLogStreamRequest { logGroupName = group; logStreamName = "main" })
    println("created log stream main")
    val now = System.currentTimeMillis()
    val messages = listOf("INFO service started", "ERROR disk full", "ERROR disk still full")
    client.putLogEvents(PutLogEventsRequest {
        logGroupName = group; logStreamName = "main"
        // Timestamps now, now+1 and now+2 keep the three events distinct and in the order listed.
        logEvents = messages.mapIndexed { i, text -> InputLogEvent { timestamp = now + i; message = text } }
    })
    println("put ${messages.size} events")
    val found = client.filterLogEvents(FilterLogEventsRequest { logGroupName = group; filterPattern = "ERROR" })
    // orEmpty prints nothing when the response has no events list.
    for (event in found.events.orEmpty()) println("found ${event.timestamp} ${event.logStreamName}: ${event.message}")
}
