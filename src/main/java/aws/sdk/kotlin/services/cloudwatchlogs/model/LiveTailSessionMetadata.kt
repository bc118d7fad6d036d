package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a live-tail session update.
 */
public class LiveTailSessionMetadata private constructor(builder: Builder) {
    /**
     * Whether the events of the update were sampled.
     */
    public val sampled: Boolean? = builder.sampled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the events of the update were sampled.
         */
        public var sampled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionMetadata = LiveTailSessionMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
