package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the resource policies of the account.
 */
public class DescribeResourcePoliciesRequest private constructor(builder: Builder) {
    /**
     * The most policies to return.
     */
    public val limit: Int? = builder.limit
    /**
     * The token for the next page, from the previous response.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Only policies of this scope.
     */
    public val policyScope: PolicyScope? = builder.policyScope
    /**
     * Only the policies of this resource.
     */
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The most policies to return.
         */
        public var limit: Int? = null
        /**
         * The token for the next page, from the previous response.
         */
        public var nextToken: String? = null
        /**
         * Only policies of this scope.
         */
        public var policyScope: PolicyScope? = null
        /**
         * Only the policies of this resource.
         */
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest = DescribeResourcePoliciesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
