package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A saved query: its name and query string.
 */
public class QueryDefinition private constructor(builder: Builder) {
    /**
     * The unique ID of the query definition.
     */
    public val queryDefinitionId: String? = builder.queryDefinitionId
    /**
     * The name of the query definition.
     */
    public val name: String? = builder.name
    /**
     * The query string that the definition saves.
     */
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique ID of the query definition.
         */
        public var queryDefinitionId: String? = null
        /**
         * The name of the query definition.
         */
        public var name: String? = null
        /**
         * The query string that the definition saves.
         */
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryDefinition = QueryDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
