package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A delivery destination: a resource that receives delivered logs.
 */
public class DeliveryDestination private constructor(builder: Builder) {
    /**
     * The ARN of the delivery destination.
     */
    public val arn: String? = builder.arn
    /**
     * Where the delivered logs go.
     */
    public val deliveryDestinationConfiguration: DeliveryDestinationConfiguration? = builder.deliveryDestinationConfiguration
    /**
     * The name of the delivery destination.
     */
    public val name: String? = builder.name
    /**
     * The format of the delivered logs.
     */
    public val outputFormat: OutputFormat? = builder.outputFormat

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the delivery destination.
         */
        public var arn: String? = null
        /**
         * Where the delivered logs go.
         */
        public var deliveryDestinationConfiguration: DeliveryDestinationConfiguration? = null
        /**
         * The name of the delivery destination.
         */
        public var name: String? = null
        /**
         * The format of the delivered logs.
         */
        public var outputFormat: OutputFormat? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestination = DeliveryDestination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
