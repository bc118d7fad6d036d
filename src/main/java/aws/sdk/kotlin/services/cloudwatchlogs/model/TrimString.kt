package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that trims whitespace from values.
 */
public class TrimString private constructor(builder: Builder) {
    /**
     * The keys whose values are trimmed.
     */
    public val withKeys: List<String> = requireNotNull(builder.withKeys) { "A non-null value must be provided for withKeys" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TrimString = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The keys whose values are trimmed.
         */
        public var withKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TrimString = TrimString(this)

        internal fun correctErrors(): Builder {
            if (withKeys == null) withKeys = emptyList()
            return this
        }
    }
}
