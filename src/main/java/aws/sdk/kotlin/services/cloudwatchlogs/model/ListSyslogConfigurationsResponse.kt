/*
 * Holds one page of syslog configuration results, together with the token used to ask for the next
 * page; either may be null. A caller builds it by passing a block to the companion invoke or to
 * copy. Either path fills a Builder, and build then passes that builder to the private
 * constructor, which reads each field once into an immutable property. The toString, hashCode and
 * equals methods each walk both fields in the same order.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSyslogConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Pagination token for next set of results
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Collection of Syslog configurations
     */
    public val syslogConfigurations: List<aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogConfiguration>? = builder.syslogConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSyslogConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSyslogConfigurationsResponse(")
        append("nextToken=$nextToken,")
        append("syslogConfigurations=$syslogConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + (syslogConfigurations.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSyslogConfigurationsResponse

        if (nextToken != other.nextToken) return false
        // Lists are compared element by element, so two responses whose separate list objects hold
        // equal entries in the same order count as equal.
        if (syslogConfigurations != other.syslogConfigurations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSyslogConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Pagination token for next set of results
         */
        public var nextToken: kotlin.String? = null

        /**
         * Collection of Syslog configurations
         */
        public var syslogConfigurations: List<aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSyslogConfigurationsResponse) : this() {
            // The list reference is assigned, not duplicated, so the copy and the original share
            // the same list object.
            this.nextToken = x.nextToken
            this.syslogConfigurations = x.syslogConfigurations
        }

        @PublishedApi
        internal fun build(): ListSyslogConfigurationsResponse = ListSyslogConfigurationsResponse(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
