package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The start of a live-tail session, echoing what it follows.
 */
public class LiveTailSessionStart private constructor(builder: Builder) {
    /**
     * The filter pattern of the session.
     */
    public val logEventFilterPattern: String? = builder.logEventFilterPattern
    /**
     * The log groups that the session follows.
     */
    public val logGroupIdentifiers: List<String>? = builder.logGroupIdentifiers
    /**
     * The log stream name prefixes that the session follows.
     */
    public val logStreamNamePrefixes: List<String>? = builder.logStreamNamePrefixes
    /**
     * The log streams that the session follows.
     */
    public val logStreamNames: List<String>? = builder.logStreamNames
    /**
     * The ID of the request that started the session.
     */
    public val requestId: String? = builder.requestId
    /**
     * The ID of the session.
     */
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The filter pattern of the session.
         */
        public var logEventFilterPattern: String? = null
        /**
         * The log groups that the session follows.
         */
        public var logGroupIdentifiers: List<String>? = null
        /**
         * The log stream name prefixes that the session follows.
         */
        public var logStreamNamePrefixes: List<String>? = null
        /**
         * The log streams that the session follows.
         */
        public var logStreamNames: List<String>? = null
        /**
         * The ID of the request that started the session.
         */
        public var requestId: String? = null
        /**
         * The ID of the session.
         */
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart = LiveTailSessionStart(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
