package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data protection policy now set on the log group.
 */
public class PutDataProtectionPolicyResponse private constructor(builder: Builder) {
    /**
     * The log group that the policy is set on.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier
    /**
     * The data protection policy, as JSON.
     */
    public val policyDocument: String? = builder.policyDocument
    /**
     * When the policy was set, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The log group that the policy is set on.
         */
        public var logGroupIdentifier: String? = null
        /**
         * The data protection policy, as JSON.
         */
        public var policyDocument: String? = null
        /**
         * When the policy was set, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyResponse = PutDataProtectionPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
