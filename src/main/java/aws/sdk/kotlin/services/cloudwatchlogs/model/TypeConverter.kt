/*
 * Holds the non-null list of conversion entries for a type-converter processor. invoke applies a
 * block to a new Builder and constructs the processor, where requireNotNull enforces that entries
 * was set.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that converts values to other types.
 */
public class TypeConverter private constructor(builder: Builder) {
    /**
     * The conversions to make.
     */
    public val entries: List<TypeConverterEntry> = requireNotNull(builder.entries) { "A non-null value must be provided for entries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The conversions to make.
         */
        public var entries: List<TypeConverterEntry>? = null

        @PublishedApi
        internal constructor()

        /**
         * If entries is still null here, construction throws IllegalArgumentException.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverter = TypeConverter(this)

        internal fun correctErrors(): Builder {
            // Called before build, this turns an unset list into an empty one, so the result is a
            // converter with zero entries rather than an exception.
            if (entries == null) entries = emptyList()
            return this
        }
    }
}
