package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the data sources of a table integration.
 */
public class ListSourcesForS3TableIntegrationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the integration.
     */
    public val integrationArn: String? = builder.integrationArn
    /**
     * The most sources to return in one page.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The token of the page to return.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the integration.
         */
        public var integrationArn: String? = null
        /**
         * The most sources to return in one page.
         */
        public var maxResults: Int? = null
        /**
         * The token of the page to return.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationRequest) : this() {
            this.integrationArn = x.integrationArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ListSourcesForS3TableIntegrationRequest = ListSourcesForS3TableIntegrationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
