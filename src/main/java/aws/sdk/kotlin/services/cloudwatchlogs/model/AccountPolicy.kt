package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An account-wide policy of one type, as the service stores it.
 */
public class AccountPolicy private constructor(builder: Builder) {
    /**
     * The name of the policy.
     */
    public val policyName: String? = builder.policyName
    /**
     * The policy document, as JSON.
     */
    public val policyDocument: String? = builder.policyDocument
    /**
     * The type of the policy.
     */
    public val policyType: PolicyType? = builder.policyType
    /**
     * The scope of the policy.
     */
    public val scope: Scope? = builder.scope
    /**
     * The subset of the account's log groups that the policy applies to.
     */
    public val selectionCriteria: String? = builder.selectionCriteria
    /**
     * When the policy was last changed, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the policy.
         */
        public var policyName: String? = null
        /**
         * The policy document, as JSON.
         */
        public var policyDocument: String? = null
        /**
         * The type of the policy.
         */
        public var policyType: PolicyType? = null
        /**
         * The scope of the policy.
         */
        public var scope: Scope? = null
        /**
         * The subset of the account's log groups that the policy applies to.
         */
        public var selectionCriteria: String? = null
        /**
         * When the policy was last changed, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy = AccountPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
