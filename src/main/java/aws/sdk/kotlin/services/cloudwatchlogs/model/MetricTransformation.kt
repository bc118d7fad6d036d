package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a metric filter turns a matched event into a metric value.
 */
public class MetricTransformation private constructor(builder: Builder) {
    /**
     * The name of the metric.
     */
    public val metricName: String? = builder.metricName
    /**
     * The namespace of the metric.
     */
    public val metricNamespace: String? = builder.metricNamespace
    /**
     * The value published for each matched event.
     */
    public val metricValue: String? = builder.metricValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricTransformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the metric.
         */
        public var metricName: String? = null
        /**
         * The namespace of the metric.
         */
        public var metricNamespace: String? = null
        /**
         * The value published for each matched event.
         */
        public var metricValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricTransformation = MetricTransformation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
