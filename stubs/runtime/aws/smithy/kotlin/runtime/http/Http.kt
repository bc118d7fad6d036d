// Stand-in for the client runtime: the HTTP message types that the serializers fill and the
// deserializers read.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { POST }

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public fun readAll(): ByteArray? = (this as? Bytes)?.bytes

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are matched without regard to case; each name keeps its first value. */
public class Headers {
    private val values = linkedMapOf<String, String>()
    public operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, true) }?.value
    public operator fun set(name: String, value: String) {
        values.keys.removeAll { it.equals(name, true) }
        values[name] = value
    }
    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
