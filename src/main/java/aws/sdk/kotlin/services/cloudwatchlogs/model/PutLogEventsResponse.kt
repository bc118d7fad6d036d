package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of PutLogEvents.
 */
public class PutLogEventsResponse private constructor(builder: Builder) {
    /**
     * Why the entity sent with the events was rejected, if it was.
     */
    public val rejectedEntityInfo: RejectedEntityInfo? = builder.rejectedEntityInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Why the entity sent with the events was rejected, if it was.
         */
        public var rejectedEntityInfo: RejectedEntityInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse = PutLogEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
