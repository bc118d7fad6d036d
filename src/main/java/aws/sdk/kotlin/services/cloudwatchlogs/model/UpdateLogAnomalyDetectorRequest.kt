package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes the settings of a log anomaly detector.
 */
public class UpdateLogAnomalyDetectorRequest private constructor(builder: Builder) {
    /**
     * The ARN of the anomaly detector to change.
     */
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    /**
     * The days an anomaly stays visible after it was last seen.
     */
    public val anomalyVisibilityTime: Long? = builder.anomalyVisibilityTime
    /**
     * Whether the detector is on.
     */
    public val enabled: Boolean? = builder.enabled
    /**
     * How often the detector looks for anomalies.
     */
    public val evaluationFrequency: EvaluationFrequency? = builder.evaluationFrequency
    /**
     * The pattern that selects the log events the detector looks at.
     */
    public val filterPattern: String? = builder.filterPattern

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the anomaly detector to change.
         */
        public var anomalyDetectorArn: String? = null
        /**
         * The days an anomaly stays visible after it was last seen.
         */
        public var anomalyVisibilityTime: Long? = null
        /**
         * Whether the detector is on.
         */
        public var enabled: Boolean? = null
        /**
         * How often the detector looks for anomalies.
         */
        public var evaluationFrequency: EvaluationFrequency? = null
        /**
         * The pattern that selects the log events the detector looks at.
         */
        public var filterPattern: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorRequest = UpdateLogAnomalyDetectorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
