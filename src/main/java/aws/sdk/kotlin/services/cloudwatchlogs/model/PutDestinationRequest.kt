package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A destination to create or update for subscription filters.
 */
public class PutDestinationRequest private constructor(builder: Builder) {
    /**
     * The name of the destination.
     */
    public val destinationName: String? = builder.destinationName
    /**
     * The ARN of the role that lets the service write to the target.
     */
    public val roleArn: String? = builder.roleArn
    /**
     * The tags to give the destination.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * The ARN of the resource that receives the events.
     */
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the destination.
         */
        public var destinationName: String? = null
        /**
         * The ARN of the role that lets the service write to the target.
         */
        public var roleArn: String? = null
        /**
         * The tags to give the destination.
         */
        public var tags: Map<String, String>? = null
        /**
         * The ARN of the resource that receives the events.
         */
        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationRequest = PutDestinationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
