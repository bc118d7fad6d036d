package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field index policy and where it applies.
 */
public class IndexPolicy private constructor(builder: Builder) {
    /**
     * The log group that the policy is set on.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier
    /**
     * The name of the policy.
     */
    public val policyName: String? = builder.policyName
    /**
     * The field index policy, as JSON.
     */
    public val policyDocument: String? = builder.policyDocument
    /**
     * Whether the policy comes from the account or the log group.
     */
    public val source: IndexSource? = builder.source
    /**
     * When the policy was last changed, in milliseconds since the epoch.
     */
    public val lastUpdateTime: Long? = builder.lastUpdateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.IndexPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The log group that the policy is set on.
         */
        public var logGroupIdentifier: String? = null
        /**
         * The name of the policy.
         */
        public var policyName: String? = null
        /**
         * The field index policy, as JSON.
         */
        public var policyDocument: String? = null
        /**
         * Whether the policy comes from the account or the log group.
         */
        public var source: IndexSource? = null
        /**
         * When the policy was last changed, in milliseconds since the epoch.
         */
        public var lastUpdateTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.IndexPolicy = IndexPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
