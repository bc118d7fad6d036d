package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A delivery: a connection from a delivery source to a delivery destination.
 */
public class Delivery private constructor(builder: Builder) {
    /**
     * The ARN of the delivery.
     */
    public val arn: String? = builder.arn
    /**
     * The ARN of the delivery destination.
     */
    public val deliveryDestinationArn: String? = builder.deliveryDestinationArn
    /**
     * The kind of the delivery destination.
     */
    public val deliveryDestinationType: DeliveryDestinationType? = builder.deliveryDestinationType
    /**
     * The name of the delivery source.
     */
    public val deliverySourceName: String? = builder.deliverySourceName
    /**
     * The unique id of the delivery.
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Delivery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the delivery.
         */
        public var arn: String? = null
        /**
         * The ARN of the delivery destination.
         */
        public var deliveryDestinationArn: String? = null
        /**
         * The kind of the delivery destination.
         */
        public var deliveryDestinationType: DeliveryDestinationType? = null
        /**
         * The name of the delivery source.
         */
        public var deliverySourceName: String? = null
        /**
         * The unique id of the delivery.
         */
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Delivery = Delivery(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
