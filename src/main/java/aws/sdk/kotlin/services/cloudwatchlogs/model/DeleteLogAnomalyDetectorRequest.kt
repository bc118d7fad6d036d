package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a log anomaly detector.
 */
public class DeleteLogAnomalyDetectorRequest private constructor(builder: Builder) {
    /**
     * The ARN of the anomaly detector to delete.
     */
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogAnomalyDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the anomaly detector to delete.
         */
        public var anomalyDetectorArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteLogAnomalyDetectorRequest = DeleteLogAnomalyDetectorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
