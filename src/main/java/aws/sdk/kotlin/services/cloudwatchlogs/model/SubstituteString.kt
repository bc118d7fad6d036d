/*
 * Holds the non-null list of substitution entries for a substitute-string processor. Callers go
 * through invoke, which applies a block to a new Builder and constructs the processor, where
 * requireNotNull enforces that entries was set.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that replaces text in values.
 */
public class SubstituteString private constructor(builder: Builder) {
    /**
     * The substitutions to make.
     */
    public val entries: List<SubstituteStringEntry> = requireNotNull(builder.entries) { "A non-null value must be provided for entries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteString = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The substitutions to make.
         */
        public var entries: List<SubstituteStringEntry>? = null

        @PublishedApi
        internal constructor()

        /**
         * If entries is still null, construction throws IllegalArgumentException with the message
         * shown above.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteString = SubstituteString(this)

        internal fun correctErrors(): Builder {
            // Run before build, this turns an unset list into an empty one, so the processor gets
            // no substitutions instead of failing.
            if (entries == null) entries = emptyList()
            return this
        }
    }
}
