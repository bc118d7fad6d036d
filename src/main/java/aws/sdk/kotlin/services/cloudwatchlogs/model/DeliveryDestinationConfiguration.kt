package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that a delivery destination sends logs to.
 */
public class DeliveryDestinationConfiguration private constructor(builder: Builder) {
    /**
     * The ARN of the resource that receives the logs.
     */
    public val destinationResourceArn: String = requireNotNull(builder.destinationResourceArn) { "A non-null value must be provided for destinationResourceArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource that receives the logs.
         */
        public var destinationResourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliveryDestinationConfiguration = DeliveryDestinationConfiguration(this)

        internal fun correctErrors(): Builder {
            if (destinationResourceArn == null) destinationResourceArn = ""
            return this
        }
    }
}
