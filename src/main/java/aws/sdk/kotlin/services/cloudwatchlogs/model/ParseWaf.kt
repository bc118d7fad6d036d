package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that parses WAF log events.
 */
public class ParseWaf private constructor(builder: Builder) {
    /**
     * The key holding the value to parse.
     */
    public val source: String? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseWaf = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The key holding the value to parse.
         */
        public var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseWaf = ParseWaf(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
