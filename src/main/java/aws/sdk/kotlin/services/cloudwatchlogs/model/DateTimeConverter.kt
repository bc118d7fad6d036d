package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that converts a datetime value to another format.
 */
public class DateTimeConverter private constructor(builder: Builder) {
    /**
     * The locale of the source value.
     */
    public val locale: String? = builder.locale
    /**
     * The patterns that the source value is matched against.
     */
    public val matchPatterns: List<String> = requireNotNull(builder.matchPatterns) { "A non-null value must be provided for matchPatterns" }
    /**
     * The key holding the value to convert.
     */
    public val source: String = requireNotNull(builder.source) { "A non-null value must be provided for source" }
    /**
     * The time zone of the source value.
     */
    public val sourceTimezone: String? = builder.sourceTimezone
    /**
     * The key that receives the converted value.
     */
    public val target: String = requireNotNull(builder.target) { "A non-null value must be provided for target" }
    /**
     * The format of the converted value.
     */
    public val targetFormat: String? = builder.targetFormat
    /**
     * The time zone of the converted value.
     */
    public val targetTimezone: String? = builder.targetTimezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The locale of the source value.
         */
        public var locale: String? = null
        /**
         * The patterns that the source value is matched against.
         */
        public var matchPatterns: List<String>? = null
        /**
         * The key holding the value to convert.
         */
        public var source: String? = null
        /**
         * The time zone of the source value.
         */
        public var sourceTimezone: String? = null
        /**
         * The key that receives the converted value.
         */
        public var target: String? = null
        /**
         * The format of the converted value.
         */
        public var targetFormat: String? = null
        /**
         * The time zone of the converted value.
         */
        public var targetTimezone: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter = DateTimeConverter(this)

        internal fun correctErrors(): Builder {
            if (matchPatterns == null) matchPatterns = emptyList()
            if (source == null) source = ""
            if (target == null) target = ""
            return this
        }
    }
}
