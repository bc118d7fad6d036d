package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The default settings of a delivery made from a configuration template.
 */
public class ConfigurationTemplateDeliveryConfigValues private constructor(builder: Builder) {
    /**
     * The delimiter between fields of a record.
     */
    public val fieldDelimiter: String? = builder.fieldDelimiter
    /**
     * The fields each record holds.
     */
    public val recordFields: List<String>? = builder.recordFields

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplateDeliveryConfigValues = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The delimiter between fields of a record.
         */
        public var fieldDelimiter: String? = null
        /**
         * The fields each record holds.
         */
        public var recordFields: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplateDeliveryConfigValues = ConfigurationTemplateDeliveryConfigValues(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
