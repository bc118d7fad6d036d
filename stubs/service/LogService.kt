// Stand-in for the remote log service: a small HTTP server on loopback that answers the client's
// JSON 1.1 calls from state held in memory (and an optional seed file), for tests and the example.
// It is not the real service: no signing, no regions, no persistence.
package logservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.TreeMap
import java.util.UUID

val mapper = ObjectMapper()

/** What a handler does with a request's JSON body: the response's JSON body. */
typealias Handler = LogService.(ObjectNode) -> JsonNode

/** Gives a handler's lambda its types: `"Operation" to op { req -> ... }`. */
fun op(handler: Handler): Handler = handler

/** An error answered with status 400 and its code in X-Amzn-ErrorType. */
class ServiceError(val code: String, message: String) : RuntimeException(message)

fun notFound(message: String): Nothing = throw ServiceError("ResourceNotFoundException", message)

fun alreadyExists(message: String): Nothing = throw ServiceError("ResourceAlreadyExistsException", message)

fun invalid(message: String): Nothing = throw ServiceError("InvalidParameterException", message)

/** The text of a required member; its absence is an InvalidParameterException. */
fun ObjectNode.requireText(field: String): String =
    get(field)?.takeUnless { it.isNull }?.asText() ?: invalid("$field is required")

fun ObjectNode.text(field: String): String? = get(field)?.takeUnless { it.isNull }?.asText()

fun now(): Long = System.currentTimeMillis()

fun arn(resource: String): String = "arn:aws:logs:local:000000000000:$resource"

/**
 * Puts one page of [items] under [listName] in [out]: at most the request's [limitField] items from
 * the position its nextToken names, and a nextToken where more remain.
 */
fun page(items: List<JsonNode>, request: ObjectNode, out: ObjectNode, listName: String, limitField: String = "limit") {
    val start = request.text("nextToken")?.let { it.toIntOrNull() ?: invalid("bad nextToken") } ?: 0
    val limit = request.get(limitField)?.asInt()?.takeIf { it > 0 } ?: items.size
    val end = minOf(items.size, start + limit)
    out.putArray(listName).addAll(if (start < end) items.subList(start, end) else emptyList())
    if (end < items.size) out.put("nextToken", end.toString())
}

class LogService(port: Int = 0, seed: File? = null) {
    /** Each kind of resource by its key, in key order. */
    val tables = mutableMapOf<String, MutableMap<String, ObjectNode>>()

    fun table(name: String): MutableMap<String, ObjectNode> = tables.getOrPut(name) { TreeMap() }

    private val handlers: Map<String, Handler> =
        logGroupHandlers + logStreamHandlers + filterHandlers + policyHandlers + queryHandlers + lookupTableHandlers

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    init {
        // The seed file: {"table": {"key": {resource}}} for the resources that no operation creates.
        seed?.let { file ->
            mapper.readTree(file).fields().forEach { (name, rows) ->
                rows.fields().forEach { (key, row) -> table(name)[key] = row as ObjectNode }
            }
        }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): LogService = apply { server.start() }

    fun stop() = server.stop(0)

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val operation = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.')
        val body = exchange.requestBody.readBytes()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        val (status, answer) = try {
            val handler = handlers[operation] ?: throw ServiceError("UnknownOperationException", "unknown operation $operation")
            val request = if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body) as ObjectNode
            200 to handler(request)
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
            400 to mapper.createObjectNode().put("__type", e.code).put("message", e.message)
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Starts the service alone: `[port] [seed-file]`, port 4566 when none is given. */
fun main(args: Array<String>) {
    val service = LogService(args.getOrNull(0)?.toInt() ?: 4566, args.getOrNull(1)?.let(::File)).start()
    println("log service stand-in listening on http://localhost:${service.port}")
}
