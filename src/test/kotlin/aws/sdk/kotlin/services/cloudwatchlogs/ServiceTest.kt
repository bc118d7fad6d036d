package aws.sdk.kotlin.services.cloudwatchlogs

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import com.fasterxml.jackson.databind.node.ObjectNode
import logservice.LogService
import logservice.mapper
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach

/** Starts the stand-in service on a free port before each test, with a client pointed at it. */
abstract class ServiceTest {
    lateinit var service: LogService
    lateinit var client: CloudWatchLogsClient

    @BeforeEach
    fun startService() {
        service = LogService(0).start()
        client = CloudWatchLogsClient("http://localhost:${service.port}")
    }

    @AfterEach
    fun stopService() = service.stop()

    /** Puts a resource that no operation creates into the service, as its seed file would. */
    fun seed(table: String, key: String, json: String) {
        service.table(table)[key] = mapper.readTree(json) as ObjectNode
    }
}

/** A call whose response is [status] with [body] and an optional X-Amzn-ErrorType. */
fun errorCall(body: String, errorType: String? = null, status: Int = 400): HttpCall {
    val headers = Headers()
    errorType?.let { headers["X-Amzn-ErrorType"] = it }
    return HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.toByteArray())))
}
