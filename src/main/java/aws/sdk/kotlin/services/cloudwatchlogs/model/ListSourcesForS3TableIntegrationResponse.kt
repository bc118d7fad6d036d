/*
 * Holds one page of the sources linked to an S3 table integration: an optional continuation token
 * and an optional list of source entries. Instances are made only through the nested Builder. The
 * companion invoke runs a configuration block on a fresh builder, while copy first seeds a builder
 * from an existing instance. Both then call build, which hands the builder to the private
 * constructor, and that constructor reads each field once into a read-only property. Equality,
 * hashing and the text form all cover exactly these two fields.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSourcesForS3TableIntegrationResponse private constructor(builder: Builder) {
    /**
     * Token for pagination
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Data source associations of the integration
     */
    public val sources: List<aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSourcesForS3TableIntegrationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSourcesForS3TableIntegrationResponse(")
        append("nextToken=$nextToken,")
        append("sources=$sources")
        append(")")
    }

    /**
     * Null fields hash as 0, so an instance with neither field set hashes to 0. Each later field
     * is folded in as 31 times the running result plus that field's hash.
     */
    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + (sources.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSourcesForS3TableIntegrationResponse

        if (nextToken != other.nextToken) return false
        if (sources != other.sources) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSourcesForS3TableIntegrationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Token for pagination
         */
        public var nextToken: kotlin.String? = null

        /**
         * Data source associations of the integration
         */
        public var sources: List<aws.sdk.kotlin.services.cloudwatchlogs.model.S3TableIntegrationSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSourcesForS3TableIntegrationResponse) : this() {
            this.nextToken = x.nextToken
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): ListSourcesForS3TableIntegrationResponse = ListSourcesForS3TableIntegrationResponse(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
