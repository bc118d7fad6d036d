package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An access policy to set on a destination.
 */
public class PutDestinationPolicyRequest private constructor(builder: Builder) {
    /**
     * The policy document, as JSON.
     */
    public val accessPolicy: String? = builder.accessPolicy
    /**
     * The name of the destination.
     */
    public val destinationName: String? = builder.destinationName
    /**
     * Whether to replace the policy even where it narrows existing access.
     */
    public val forceUpdate: Boolean? = builder.forceUpdate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The policy document, as JSON.
         */
        public var accessPolicy: String? = null
        /**
         * The name of the destination.
         */
        public var destinationName: String? = null
        /**
         * Whether to replace the policy even where it narrows existing access.
         */
        public var forceUpdate: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyRequest = PutDestinationPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
