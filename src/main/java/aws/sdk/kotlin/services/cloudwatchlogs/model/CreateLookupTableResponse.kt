package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ARN and creation time of a created lookup table.
 */
public class CreateLookupTableResponse private constructor(builder: Builder) {
    /**
     * When the table was created, in milliseconds since the epoch.
     */
    public val createdAt: Long? = builder.createdAt
    /**
     * The ARN of the lookup table.
     */
    public val lookupTableArn: String? = builder.lookupTableArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the table was created, in milliseconds since the epoch.
         */
        public var createdAt: Long? = null
        /**
         * The ARN of the lookup table.
         */
        public var lookupTableArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableResponse = CreateLookupTableResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
