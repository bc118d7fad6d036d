package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sets the data protection policy of a log group.
 */
public class PutDataProtectionPolicyRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the log group.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier
    /**
     * The data protection policy, as JSON.
     */
    public val policyDocument: String? = builder.policyDocument

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the log group.
         */
        public var logGroupIdentifier: String? = null
        /**
         * The data protection policy, as JSON.
         */
        public var policyDocument: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyRequest = PutDataProtectionPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
