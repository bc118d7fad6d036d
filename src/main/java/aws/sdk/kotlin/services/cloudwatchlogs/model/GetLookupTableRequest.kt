package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to read a lookup table.
 */
public class GetLookupTableRequest private constructor(builder: Builder) {
    /**
     * The ARN of the lookup table.
     */
    public val lookupTableArn: String? = builder.lookupTableArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the lookup table.
         */
        public var lookupTableArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLookupTableRequest = GetLookupTableRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
