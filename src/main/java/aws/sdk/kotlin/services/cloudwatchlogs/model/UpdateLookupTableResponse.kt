package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ARN and update time of an updated lookup table.
 */
public class UpdateLookupTableResponse private constructor(builder: Builder) {
    /**
     * When the table was changed, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime
    /**
     * The ARN of the lookup table.
     */
    public val lookupTableArn: String? = builder.lookupTableArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the table was changed, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null
        /**
         * The ARN of the lookup table.
         */
        public var lookupTableArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableResponse = UpdateLookupTableResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
