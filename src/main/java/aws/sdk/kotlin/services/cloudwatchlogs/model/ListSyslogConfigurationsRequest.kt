/*
 * Carries the filters and paging inputs for listing syslog configurations: a log group identifier,
 * a VPC endpoint ID, a page size limit and a continuation token, all optional. Values flow one
 * way, from a mutable Builder into a read-only instance whose private constructor reads each
 * builder field once. The companion invoke starts from an empty builder. The copy method starts
 * from the current instance, so its block can change just some fields and keep the rest. Equality
 * and hashing compare all four fields.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSyslogConfigurationsRequest private constructor(builder: Builder) {
    /**
     * Identifier of the log group
     */
    public val logGroupIdentifier: kotlin.String? = builder.logGroupIdentifier

    /**
     * Maximum number of items to return
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * Token for pagination
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * ID of the VPC endpoint
     */
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSyslogConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSyslogConfigurationsRequest(")
        append("logGroupIdentifier=$logGroupIdentifier,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("vpcEndpointId=$vpcEndpointId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logGroupIdentifier.hashCode()
        // A null limit adds 0, so null and 0 hash alike. For example, with only maxResults = 5
        // set, the running result goes 0, then 5, then 155, then 4805.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (vpcEndpointId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps the check symmetric, and once it passes, the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListSyslogConfigurationsRequest

        if (logGroupIdentifier != other.logGroupIdentifier) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (vpcEndpointId != other.vpcEndpointId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSyslogConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Identifier of the log group
         */
        public var logGroupIdentifier: kotlin.String? = null

        /**
         * Maximum number of items to return
         */
        public var maxResults: kotlin.Int? = null

        /**
         * Token for pagination
         */
        public var nextToken: kotlin.String? = null

        /**
         * ID of the VPC endpoint
         */
        public var vpcEndpointId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Field values are assigned as they are, so the new builder holds the source instance's
        // values until the copy block changes them.
        @PublishedApi
        internal constructor(x: ListSyslogConfigurationsRequest) : this() {
            this.logGroupIdentifier = x.logGroupIdentifier
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.vpcEndpointId = x.vpcEndpointId
        }

        @PublishedApi
        internal fun build(): ListSyslogConfigurationsRequest = ListSyslogConfigurationsRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
