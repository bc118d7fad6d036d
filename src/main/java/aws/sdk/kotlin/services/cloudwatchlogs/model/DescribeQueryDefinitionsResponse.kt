package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of query definitions.
 */
public class DescribeQueryDefinitionsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, null on the last page.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The query definitions of this page.
     */
    public val queryDefinitions: List<QueryDefinition>? = builder.queryDefinitions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, null on the last page.
         */
        public var nextToken: String? = null
        /**
         * The query definitions of this page.
         */
        public var queryDefinitions: List<QueryDefinition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsResponse = DescribeQueryDefinitionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
