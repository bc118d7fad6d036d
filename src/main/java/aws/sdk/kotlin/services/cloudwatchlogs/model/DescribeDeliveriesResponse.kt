package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of deliveries.
 */
public class DescribeDeliveriesResponse private constructor(builder: Builder) {
    /**
     * The deliveries of this page.
     */
    public val deliveries: List<Delivery>? = builder.deliveries
    /**
     * The token of the next page, null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliveriesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The deliveries of this page.
         */
        public var deliveries: List<Delivery>? = null
        /**
         * The token of the next page, null on the last one.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliveriesResponse = DescribeDeliveriesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
