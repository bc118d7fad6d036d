package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log event that matched a metric filter pattern in a test.
 */
public class MetricFilterMatchRecord private constructor(builder: Builder) {
    /**
     * The message of the event.
     */
    public val eventMessage: String? = builder.eventMessage
    /**
     * The number of the event in the test.
     */
    public val eventNumber: Long? = builder.eventNumber
    /**
     * The values extracted from the event.
     */
    public val extractedValues: Map<String, String>? = builder.extractedValues

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilterMatchRecord = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The message of the event.
         */
        public var eventMessage: String? = null
        /**
         * The number of the event in the test.
         */
        public var eventNumber: Long? = null
        /**
         * The values extracted from the event.
         */
        public var extractedValues: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilterMatchRecord = MetricFilterMatchRecord(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
