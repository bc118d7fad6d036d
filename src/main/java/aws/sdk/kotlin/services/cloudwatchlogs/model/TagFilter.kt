package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tag key with the values to match.
 */
public class TagFilter private constructor(builder: Builder) {
    /**
     * The tag key.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    /**
     * The tag values to match.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TagFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The tag key.
         */
        public var key: String? = null
        /**
         * The tag values to match.
         */
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TagFilter = TagFilter(this)

        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
