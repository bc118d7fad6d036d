package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A cross-account destination that subscription filters can send events to.
 */
public class Destination private constructor(builder: Builder) {
    /**
     * The policy that says who may subscribe to the destination.
     */
    public val accessPolicy: String? = builder.accessPolicy
    /**
     * The ARN of the destination.
     */
    public val arn: String? = builder.arn
    /**
     * The creation time, in milliseconds since the epoch.
     */
    public val creationTime: Long? = builder.creationTime
    /**
     * The name of the destination.
     */
    public val destinationName: String? = builder.destinationName
    /**
     * The ARN of the role that lets the service write to the target.
     */
    public val roleArn: String? = builder.roleArn
    /**
     * The ARN of the resource that receives the events.
     */
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Destination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The policy that says who may subscribe to the destination.
         */
        public var accessPolicy: String? = null
        /**
         * The ARN of the destination.
         */
        public var arn: String? = null
        /**
         * The creation time, in milliseconds since the epoch.
         */
        public var creationTime: Long? = null
        /**
         * The name of the destination.
         */
        public var destinationName: String? = null
        /**
         * The ARN of the role that lets the service write to the target.
         */
        public var roleArn: String? = null
        /**
         * The ARN of the resource that receives the events.
         */
        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Destination = Destination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
