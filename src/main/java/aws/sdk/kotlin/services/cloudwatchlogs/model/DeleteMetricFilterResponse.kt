/*
 * Represents the result of deleting a metric filter, which carries no data. The companion invoke
 * runs the caller's block on a fresh Builder and returns what build produces.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to a DeleteMetricFilter call.
 */
public class DeleteMetricFilterResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteMetricFilterResponse = DeleteMetricFilterResponse(this)

        /**
         * There is nothing to correct on a builder without fields, so this returns itself.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
