package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data source to filter by, named with its type.
 */
public class DataSourceFilter private constructor(builder: Builder) {
    /**
     * The name of the data source.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The type of the data source.
     */
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DataSourceFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the data source.
         */
        public var name: String? = null
        /**
         * The type of the data source.
         */
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DataSourceFilter = DataSourceFilter(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
