package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes an account policy.
 */
public class DeleteAccountPolicyRequest private constructor(builder: Builder) {
    /**
     * The name of the policy to delete.
     */
    public val policyName: String? = builder.policyName
    /**
     * The type of the policy to delete.
     */
    public val policyType: PolicyType? = builder.policyType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the policy to delete.
         */
        public var policyName: String? = null
        /**
         * The type of the policy to delete.
         */
        public var policyType: PolicyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteAccountPolicyRequest = DeleteAccountPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
