package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder; limit and nextToken stay null unless set.
 */
public class DescribeDeliveriesRequest private constructor(builder: Builder) {
    /**
     * Optionally specify the maximum number of deliveries to return in the response.
     */
    public val limit: Int? = builder.limit

    /**
     * Optionally specify the pagination token returned by a previous call to this operation.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeDeliveriesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // limit is its own hash, so limit = 5 with no nextToken gives 5 * 31 = 155. With both
        // null, it is 0.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDeliveriesRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this request's values, so fields the block leaves alone keep them.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDeliveriesRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDeliveriesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Optionally specify the maximum number of deliveries to return in the response.
         */
        public var limit: Int? = null

        /**
         * Optionally specify the pagination token returned by a previous call to this operation.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDeliveriesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeDeliveriesRequest = DescribeDeliveriesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
