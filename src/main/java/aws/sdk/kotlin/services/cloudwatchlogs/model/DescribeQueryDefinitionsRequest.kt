package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the saved query definitions, optionally those whose names start with a prefix.
 */
public class DescribeQueryDefinitionsRequest private constructor(builder: Builder) {
    /**
     * The most query definitions to return in one page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token of the page to return, from a previous response.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Only query definitions whose names start with this prefix are returned.
     */
    public val queryDefinitionNamePrefix: String? = builder.queryDefinitionNamePrefix
    /**
     * Only query definitions in this query language are returned.
     */
    public val queryLanguage: QueryLanguage? = builder.queryLanguage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The most query definitions to return in one page.
         */
        public var maxResults: Int? = null
        /**
         * The token of the page to return, from a previous response.
         */
        public var nextToken: String? = null
        /**
         * Only query definitions whose names start with this prefix are returned.
         */
        public var queryDefinitionNamePrefix: String? = null
        /**
         * Only query definitions in this query language are returned.
         */
        public var queryLanguage: QueryLanguage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsRequest = DescribeQueryDefinitionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
