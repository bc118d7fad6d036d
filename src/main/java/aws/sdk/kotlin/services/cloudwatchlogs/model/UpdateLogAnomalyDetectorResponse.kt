/*
 * Models the result of an anomaly-detector update, which carries no members. Its builder holds
 * nothing, and correctErrors returns it unchanged. It still follows the same invoke and build path
 * as the other models, so code that works with builders can treat this result like any other.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of UpdateLogAnomalyDetector: it carries no members.
 */
public class UpdateLogAnomalyDetectorResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLogAnomalyDetectorResponse = UpdateLogAnomalyDetectorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
