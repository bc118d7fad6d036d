package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One update of a live-tail session.
 */
public class LiveTailSessionUpdate private constructor(builder: Builder) {
    /**
     * Information about the update.
     */
    public val sessionMetadata: LiveTailSessionMetadata? = builder.sessionMetadata
    /**
     * The log events of the update.
     */
    public val sessionResults: List<LiveTailSessionLogEvent>? = builder.sessionResults

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Information about the update.
         */
        public var sessionMetadata: LiveTailSessionMetadata? = null
        /**
         * The log events of the update.
         */
        public var sessionResults: List<LiveTailSessionLogEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate = LiveTailSessionUpdate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
