/*
 * Wraps the single input for requesting a resource's tags, the resource ARN, which may be null
 * here. It follows the same builder flow as the other model types: invoke or copy fills a Builder,
 * and build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource that you want to view tags for.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just the ARN's hash, or 0 when the ARN is null. So two
        // requests without an ARN hash the same and also compare equal.
        var result = resourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the resource that you want to view tags for.
         */
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            // The copy method starts from this value, so a block that does not set resourceArn
            // keeps the original ARN.
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
