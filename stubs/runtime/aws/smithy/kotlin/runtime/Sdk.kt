// Stand-in for the client runtime: the DSL marker and the base service exception, with the members
// that the client's files call.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * What is known of a failed call: the attributes that the response and the exception types record.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any?> = mutableMapOf()

    public val errorCode: String? get() = attributes[ErrorCode] as String?
    public val errorMessage: String? get() = attributes[ErrorMessage] as String?
    public val requestId: String? get() = attributes[RequestId] as String?

    public companion object {
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
        public const val ErrorType: String = "ErrorType"
    }
}

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
