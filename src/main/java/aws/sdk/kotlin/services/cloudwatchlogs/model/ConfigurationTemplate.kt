package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A template of the settings a delivery of one service's logs to one kind of destination can use.
 */
public class ConfigurationTemplate private constructor(builder: Builder) {
    /**
     * The action a resource policy must allow for the delivery.
     */
    public val allowedActionForAllowVendedLogsDeliveryForResource: String? = builder.allowedActionForAllowVendedLogsDeliveryForResource
    /**
     * The field delimiters the delivery may use.
     */
    public val allowedFieldDelimiters: List<String>? = builder.allowedFieldDelimiters
    /**
     * The fields the delivered records may hold.
     */
    public val allowedFields: List<RecordField>? = builder.allowedFields
    /**
     * The output formats the delivery may use.
     */
    public val allowedOutputFormats: List<OutputFormat>? = builder.allowedOutputFormats
    /**
     * The fields the delivery's path suffix may use.
     */
    public val allowedSuffixPathFields: List<String>? = builder.allowedSuffixPathFields
    /**
     * The settings a delivery gets when it names none.
     */
    public val defaultDeliveryConfigValues: ConfigurationTemplateDeliveryConfigValues? = builder.defaultDeliveryConfigValues
    /**
     * The kind of destination the template is for.
     */
    public val deliveryDestinationType: DeliveryDestinationType? = builder.deliveryDestinationType
    /**
     * The settings the delivery source may have.
     */
    public val deliverySourceConfiguration: List<DeliverySourceConfigurationSchema>? = builder.deliverySourceConfiguration
    /**
     * The type of logs the template is for.
     */
    public val logType: String? = builder.logType
    /**
     * The type of resource that produces the logs.
     */
    public val resourceType: String? = builder.resourceType
    /**
     * How the delivery works with table storage.
     */
    public val s3TablesIntegration: S3TablesIntegration? = builder.s3TablesIntegration
    /**
     * The service that produces the logs.
     */
    public val service: String? = builder.service

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The action a resource policy must allow for the delivery.
         */
        public var allowedActionForAllowVendedLogsDeliveryForResource: String? = null
        /**
         * The field delimiters the delivery may use.
         */
        public var allowedFieldDelimiters: List<String>? = null
        /**
         * The fields the delivered records may hold.
         */
        public var allowedFields: List<RecordField>? = null
        /**
         * The output formats the delivery may use.
         */
        public var allowedOutputFormats: List<OutputFormat>? = null
        /**
         * The fields the delivery's path suffix may use.
         */
        public var allowedSuffixPathFields: List<String>? = null
        /**
         * The settings a delivery gets when it names none.
         */
        public var defaultDeliveryConfigValues: ConfigurationTemplateDeliveryConfigValues? = null
        /**
         * The kind of destination the template is for.
         */
        public var deliveryDestinationType: DeliveryDestinationType? = null
        /**
         * The settings the delivery source may have.
         */
        public var deliverySourceConfiguration: List<DeliverySourceConfigurationSchema>? = null
        /**
         * The type of logs the template is for.
         */
        public var logType: String? = null
        /**
         * The type of resource that produces the logs.
         */
        public var resourceType: String? = null
        /**
         * How the delivery works with table storage.
         */
        public var s3TablesIntegration: S3TablesIntegration? = null
        /**
         * The service that produces the logs.
         */
        public var service: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ConfigurationTemplate = ConfigurationTemplate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
