package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of resource policies.
 */
public class DescribeResourcePoliciesResponse private constructor(builder: Builder) {
    /**
     * The resource policies.
     */
    public val resourcePolicies: List<ResourcePolicy>? = builder.resourcePolicies
    /**
     * The token for the next page, null on the last.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The resource policies.
         */
        public var resourcePolicies: List<ResourcePolicy>? = null
        /**
         * The token for the next page, null on the last.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse = DescribeResourcePoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
