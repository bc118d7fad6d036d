package example

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogStreamRequest
import kotlinx.coroutines.runBlocking

/** The README's example: run against the stand-in service at the endpoint given (default http://localhost:4566). */
fun main(args: Array<String>) = runBlocking {
    val client = CloudWatchLogsClient(args.getOrElse(0) { "http://localhost:4566" })
    val group = "example-${System.currentTimeMillis()}"
    client.createLogGroup(CreateLogGroupRequest { logGroupName = group })
    println("created log group $group")
    client.createLogStream(CreateLogStreamRequest { logGroupName = group; logStreamName = "main" })
    println("created log stream main")
}
