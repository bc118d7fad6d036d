package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The time range of the log events that an import takes.
 */
public class ImportFilter private constructor(builder: Builder) {
    /**
     * The end of the range, in milliseconds since the epoch.
     */
    public val endEventTime: Long? = builder.endEventTime
    /**
     * The start of the range, in milliseconds since the epoch.
     */
    public val startEventTime: Long? = builder.startEventTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The end of the range, in milliseconds since the epoch.
         */
        public var endEventTime: Long? = null
        /**
         * The start of the range, in milliseconds since the epoch.
         */
        public var startEventTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportFilter = ImportFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
