/*
 * Models a not-found service error as a CloudWatchLogsException carrying an optional message. The
 * companion's invoke runs a configuration block on a fresh Builder and builds the exception from
 * it, and the init block marks every instance as a client-side error.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) :
    CloudWatchLogsException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    init {
        // Writes into error metadata inherited from ServiceException.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
