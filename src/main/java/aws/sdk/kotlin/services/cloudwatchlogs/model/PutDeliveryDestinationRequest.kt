package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A delivery destination to create or update.
 */
public class PutDeliveryDestinationRequest private constructor(builder: Builder) {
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
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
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
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationRequest = PutDeliveryDestinationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
