/*
 * The service's error for a wrongly given parameter: a Builder collects the message, build passes
 * it to CloudWatchLogsException, and init marks the error as a Client fault, same as
 * InvalidOperationException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A parameter is specified incorrectly.
 */
public class InvalidParameterException private constructor(builder: Builder) :
    CloudWatchLogsException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidParameterException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidParameterException = InvalidParameterException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Client, unlike the Server type of InternalServerException, so the error is sorted as a
     * request-side one.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
