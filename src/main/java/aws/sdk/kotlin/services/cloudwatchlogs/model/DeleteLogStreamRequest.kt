package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a log stream and its events.
 */
public class DeleteLogStreamRequest private constructor(builder: Builder) {
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The name of the log stream.
     */
    public val logStreamName: String? = builder.logStreamName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogStreamRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The name of the log stream.
         */
        public var logStreamName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogStreamRequest = DeleteLogStreamRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
