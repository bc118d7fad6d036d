package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource policy that lets other services send log events.
 */
public class ResourcePolicy private constructor(builder: Builder) {
    /**
     * The name of the policy.
     */
    public val policyName: String? = builder.policyName
    /**
     * The policy document, as JSON.
     */
    public val policyDocument: String? = builder.policyDocument
    /**
     * Whether the policy covers the account or one resource.
     */
    public val policyScope: PolicyScope? = builder.policyScope
    /**
     * The resource the policy is attached to, for a resource-scoped policy.
     */
    public val resourceArn: String? = builder.resourceArn
    /**
     * When the policy was last changed, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy = Builder().apply(block).build()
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
         * Whether the policy covers the account or one resource.
         */
        public var policyScope: PolicyScope? = null
        /**
         * The resource the policy is attached to, for a resource-scoped policy.
         */
        public var resourceArn: String? = null
        /**
         * When the policy was last changed, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy = ResourcePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
