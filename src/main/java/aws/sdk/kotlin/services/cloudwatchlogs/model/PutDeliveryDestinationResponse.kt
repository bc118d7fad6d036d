/*
 * Holds the result of a PutDeliveryDestination call in a read-only object: callers set fields on a
 * Builder inside the lambda given to the companion invoke, which then calls build to copy the
 * builder's single field into the new instance.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a PutDeliveryDestination call.
 */
public class PutDeliveryDestinationResponse private constructor(builder: Builder) {
    /**
     * The delivery destination as stored.
     */
    public val deliveryDestination: DeliveryDestination? = builder.deliveryDestination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The delivery destination as stored.
         */
        public var deliveryDestination: DeliveryDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDeliveryDestinationResponse = PutDeliveryDestinationResponse(this)

        /**
         * Returns the builder unchanged, since no field here gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
