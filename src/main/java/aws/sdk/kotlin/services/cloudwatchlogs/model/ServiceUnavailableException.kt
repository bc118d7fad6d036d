/*
 * Models a service-unavailable error as a CloudWatchLogsException carrying an optional message.
 * The companion's invoke runs a configuration block on a fresh Builder and builds the exception
 * from it, and the init block marks every instance as a server-side error.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service cannot complete the request.
 */
public class ServiceUnavailableException private constructor(builder: Builder) :
    CloudWatchLogsException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    init {
        // Server, where the sibling not-found and throttling errors set Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }
}
