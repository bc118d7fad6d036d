package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that parses VPC flow log events.
 */
public class ParseVpc private constructor(builder: Builder) {
    /**
     * The key holding the value to parse.
     */
    public val source: String? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseVpc = Builder().apply(block).build()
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
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseVpc = ParseVpc(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
