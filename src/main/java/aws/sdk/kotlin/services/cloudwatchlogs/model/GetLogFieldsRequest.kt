package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the fields found in the events of a data source.
 */
public class GetLogFieldsRequest private constructor(builder: Builder) {
    /**
     * The name of the data source.
     */
    public val dataSourceName: String? = builder.dataSourceName
    /**
     * The type of the data source.
     */
    public val dataSourceType: String? = builder.dataSourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsRequest = Builder().apply(block).build()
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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsRequest = GetLogFieldsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
