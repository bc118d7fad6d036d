/*
 * Represents the result of deleting an account policy, which carries no data. Callers build one
 * with the companion invoke, which applies their block to a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of DeleteAccountPolicy: it carries no members.
 */
public class DeleteAccountPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyResponse = DeleteAccountPolicyResponse(this)

        /**
         * No member needs a default here, so the builder comes back untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
