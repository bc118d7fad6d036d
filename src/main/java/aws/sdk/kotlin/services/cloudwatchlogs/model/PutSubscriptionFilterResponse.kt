/*
 * Stands for the memberless answer to a PutSubscriptionFilter call, made by the companion invoke,
 * which runs the caller's lambda on a new Builder before calling build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to a PutSubscriptionFilter call.
 */
public class PutSubscriptionFilterResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterResponse = PutSubscriptionFilterResponse(this)

        /**
         * Returns the same builder, because with no fields there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
