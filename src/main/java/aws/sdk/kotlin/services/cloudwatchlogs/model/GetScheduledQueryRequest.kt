package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a scheduled query and its configuration.
 */
public class GetScheduledQueryRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the scheduled query.
     */
    public val identifier: String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetScheduledQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the scheduled query.
         */
        public var identifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetScheduledQueryRequest = GetScheduledQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
