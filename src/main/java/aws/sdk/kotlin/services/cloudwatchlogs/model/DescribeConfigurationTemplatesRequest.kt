package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are only made through Builder, so every property is fixed at construction. Each one is
 * null when the caller never set it.
 */
public class DescribeConfigurationTemplatesRequest private constructor(builder: Builder) {
    /**
     * Use this parameter to specify the type of destination that you want to view configuration templates
     * for.
     */
    public val deliveryDestinationTypes: List<DeliveryDestinationType>? = builder.deliveryDestinationTypes

    /**
     * Use this parameter to limit how many configuration templates are returned in this operation.
     */
    public val limit: Int? = builder.limit

    /**
     * Use this parameter to specify the type of logs that you want to view configuration templates for.
     */
    public val logTypes: List<String>? = builder.logTypes

    /**
     * Specify the **nextToken** from a previous call to
     * **DescribeConfigurationTemplates** to retrieve the next set of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Use this parameter to see configuration templates for a particular type of log delivery source.
     */
    public val resourceTypes: List<String>? = builder.resourceTypes

    /**
     * Use this parameter to see configuration templates for only one particular AWS service to be a source of logs.
     */
    public val service: String? = builder.service

    override fun toString(): String = buildString {
        append("DescribeConfigurationTemplatesRequest(")
        append("deliveryDestinationTypes=$deliveryDestinationTypes,")
        append("limit=$limit,")
        append("logTypes=$logTypes,")
        append("nextToken=$nextToken,")
        append("resourceTypes=$resourceTypes,")
        append("service=$service")
        append(")")
    }

    /**
     * Null fields add 0, and limit adds its own value; Int arithmetic wraps on overflow. With only
     * limit = 5 set, the result is 5 * 31^4 = 4617605. Keep the field order matching equals.
     */
    override fun hashCode(): Int {
        var result = deliveryDestinationTypes?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (logTypes?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationTemplatesRequest

        if (deliveryDestinationTypes != other.deliveryDestinationTypes) return false
        if (limit != other.limit) return false
        if (logTypes != other.logTypes) return false
        if (nextToken != other.nextToken) return false
        if (resourceTypes != other.resourceTypes) return false
        if (service != other.service) return false

        return true
    }

    /**
     * As a public inline function, this can only reach Builder's constructor and build because
     * they are marked PublishedApi.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeConfigurationTemplatesRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DescribeConfigurationTemplatesRequest { limit = 10 } instead of
        // handling Builder directly.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConfigurationTemplatesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Use this parameter to specify the type of destination that you want to view configuration templates
         * for.
         */
        public var deliveryDestinationTypes: List<DeliveryDestinationType>? = null

        /**
         * Use this parameter to limit how many configuration templates are returned in this operation.
         */
        public var limit: Int? = null

        /**
         * Use this parameter to specify the type of logs that you want to view configuration templates for.
         */
        public var logTypes: List<String>? = null

        /**
         * Specify the **nextToken** from a previous call to
         * **DescribeConfigurationTemplates** to retrieve the next set of results.
         */
        public var nextToken: String? = null

        /**
         * Use this parameter to see configuration templates for a particular type of log delivery source.
         */
        public var resourceTypes: List<String>? = null

        /**
         * Use this parameter to see configuration templates for only one particular AWS service to be a source of logs.
         */
        public var service: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationTemplatesRequest) : this() {
            this.deliveryDestinationTypes = x.deliveryDestinationTypes
            this.limit = x.limit
            this.logTypes = x.logTypes
            this.nextToken = x.nextToken
            this.resourceTypes = x.resourceTypes
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationTemplatesRequest = DescribeConfigurationTemplatesRequest(this)

        /**
         * Returns the builder unchanged; no field is checked or filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
