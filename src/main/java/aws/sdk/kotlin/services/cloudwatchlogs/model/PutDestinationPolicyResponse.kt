/*
 * Models the answer to a PutDestinationPolicy call, which carries no fields: the companion invoke
 * runs the caller's lambda on a fresh Builder and then builds an instance from it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to a PutDestinationPolicy call.
 */
public class PutDestinationPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyResponse = PutDestinationPolicyResponse(this)

        /**
         * Has nothing to correct, so it returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
