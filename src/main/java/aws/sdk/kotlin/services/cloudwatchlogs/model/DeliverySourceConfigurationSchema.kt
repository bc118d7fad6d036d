package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A setting that a delivery source may have.
 */
public class DeliverySourceConfigurationSchema private constructor(builder: Builder) {
    /**
     * What the setting does.
     */
    public val description: String? = builder.description
    /**
     * The name of the setting.
     */
    public val propertyName: String? = builder.propertyName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliverySourceConfigurationSchema = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * What the setting does.
         */
        public var description: String? = null
        /**
         * The name of the setting.
         */
        public var propertyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeliverySourceConfigurationSchema = DeliverySourceConfigurationSchema(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
