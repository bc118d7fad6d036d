package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One substitution of a substitute-string processor.
 */
public class SubstituteStringEntry private constructor(builder: Builder) {
    /**
     * The text or pattern to replace.
     */
    public val from: String = requireNotNull(builder.from) { "A non-null value must be provided for from" }
    /**
     * The key whose value is changed.
     */
    public val source: String = requireNotNull(builder.source) { "A non-null value must be provided for source" }
    /**
     * The replacement text.
     */
    public val to: String = requireNotNull(builder.to) { "A non-null value must be provided for to" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteStringEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The text or pattern to replace.
         */
        public var from: String? = null
        /**
         * The key whose value is changed.
         */
        public var source: String? = null
        /**
         * The replacement text.
         */
        public var to: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.SubstituteStringEntry = SubstituteStringEntry(this)

        internal fun correctErrors(): Builder {
            if (from == null) from = ""
            if (source == null) source = ""
            if (to == null) to = ""
            return this
        }
    }
}
