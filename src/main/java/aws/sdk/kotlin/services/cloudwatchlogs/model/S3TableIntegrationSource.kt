package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data source associated with a table integration.
 */
public class S3TableIntegrationSource private constructor(builder: Builder) {
    /**
     * The name of the data source.
     */
    public val dataSourceName: String? = builder.dataSourceName
    /**
     * The type of the data source.
     */
    public val dataSourceType: String? = builder.dataSourceType
    /**
     * The ID of the association.
     */
    public val identifier: String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the data source.
         */
        public var dataSourceName: String? = null
        /**
         * The type of the data source.
         */
        public var dataSourceType: String? = null
        /**
         * The ID of the association.
         */
        public var identifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource = S3TableIntegrationSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
