package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The metric filter to delete and its log group.
 */
public class DeleteMetricFilterRequest private constructor(builder: Builder) {
    /**
     * The name of the metric filter.
     */
    public val filterName: String? = builder.filterName
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the metric filter.
         */
        public var filterName: String? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterRequest = DeleteMetricFilterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
