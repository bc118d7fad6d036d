package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A metric filter: a pattern on a log group's events and the metrics it emits.
 */
public class MetricFilter private constructor(builder: Builder) {
    /**
     * Whether the filter applies to the transformed version of the events.
     */
    public val applyOnTransformedLogs: Boolean? = builder.applyOnTransformedLogs
    /**
     * The creation time, in milliseconds since the epoch.
     */
    public val creationTime: Long? = builder.creationTime
    /**
     * The system fields emitted as dimensions.
     */
    public val emitSystemFieldDimensions: List<String>? = builder.emitSystemFieldDimensions
    /**
     * The criteria that select the events the filter applies to.
     */
    public val fieldSelectionCriteria: String? = builder.fieldSelectionCriteria
    /**
     * The name of the filter.
     */
    public val filterName: String? = builder.filterName
    /**
     * The pattern the events are matched against.
     */
    public val filterPattern: String? = builder.filterPattern
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * How matched events become metric values.
     */
    public val metricTransformations: List<MetricTransformation>? = builder.metricTransformations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the filter applies to the transformed version of the events.
         */
        public var applyOnTransformedLogs: Boolean? = null
        /**
         * The creation time, in milliseconds since the epoch.
         */
        public var creationTime: Long? = null
        /**
         * The system fields emitted as dimensions.
         */
        public var emitSystemFieldDimensions: List<String>? = null
        /**
         * The criteria that select the events the filter applies to.
         */
        public var fieldSelectionCriteria: String? = null
        /**
         * The name of the filter.
         */
        public var filterName: String? = null
        /**
         * The pattern the events are matched against.
         */
        public var filterPattern: String? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * How matched events become metric values.
         */
        public var metricTransformations: List<MetricTransformation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter = MetricFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
