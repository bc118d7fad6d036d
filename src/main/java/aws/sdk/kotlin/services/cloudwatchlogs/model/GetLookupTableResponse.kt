package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A lookup table with its body.
 */
public class GetLookupTableResponse private constructor(builder: Builder) {
    /**
     * The description of the lookup table.
     */
    public val description: String? = builder.description
    /**
     * When the table was last changed, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime
    /**
     * The ARN of the lookup table.
     */
    public val lookupTableArn: String? = builder.lookupTableArn
    /**
     * The name of the lookup table.
     */
    public val lookupTableName: String? = builder.lookupTableName
    /**
     * The table's contents as CSV.
     */
    public val tableBody: String? = builder.tableBody

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The description of the lookup table.
         */
        public var description: String? = null
        /**
         * When the table was last changed, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null
        /**
         * The ARN of the lookup table.
         */
        public var lookupTableArn: String? = null
        /**
         * The name of the lookup table.
         */
        public var lookupTableName: String? = null
        /**
         * The table's contents as CSV.
         */
        public var tableBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableResponse = GetLookupTableResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
