package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Use this processor to parse a key-value pair.
 */
class ParseKeyValue private constructor(builder: Builder) {
    /**
     * The destination field to put the extracted key-value pairs into
     */
    val destination: String? = builder.destination

    /**
     * The field delimiter string that is used between key-value pairs in the original log events
     */
    val fieldDelimiter: String? = builder.fieldDelimiter

    /**
     * If you want to add a prefix to all extracted keys, enter that prefix here
     */
    val keyPrefix: String? = builder.keyPrefix

    /**
     * The field delimiter string that is used between the key and value in each pair in the original log
     * events
     */
    val keyValueDelimiter: String? = builder.keyValueDelimiter

    /**
     * A value to insert into the value field in the result, when a key-value pair is not successfully split
     */
    val nonMatchValue: String? = builder.nonMatchValue

    /**
     * Specifies whether to overwrite the value if the destination key already exists
     */
    val overwriteIfExists: Boolean = builder.overwriteIfExists

    /**
     * The path to the field in the log event that you want to parse
     */
    val source: String? = builder.source

    /**
     * Null fields print as "null".
     */
    override fun toString(): String = buildString {
        append("ParseKeyValue(")
        append("destination=$destination,")
        append("fieldDelimiter=$fieldDelimiter,")
        append("keyPrefix=$keyPrefix,")
        append("keyValueDelimiter=$keyValueDelimiter,")
        append("nonMatchValue=$nonMatchValue,")
        append("overwriteIfExists=$overwriteIfExists,")
        append("source=$source")
        append(")")
    }

    /**
     * Must stay consistent with equals, so it mixes the same seven fields in the same order, with
     * a null field counting as 0. On the JVM, with every string null and overwriteIfExists false,
     * the result is 31 * 1237 = 38347.
     */
    override fun hashCode(): Int {
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (fieldDelimiter?.hashCode() ?: 0)
        result = 31 * result + (keyPrefix?.hashCode() ?: 0)
        result = 31 * result + (keyValueDelimiter?.hashCode() ?: 0)
        result = 31 * result + (nonMatchValue?.hashCode() ?: 0)
        result = 31 * result + (overwriteIfExists.hashCode())
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check means only another ParseKeyValue
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as ParseKeyValue

        if (destination != other.destination) return false
        if (fieldDelimiter != other.fieldDelimiter) return false
        if (keyPrefix != other.keyPrefix) return false
        if (keyValueDelimiter != other.keyValueDelimiter) return false
        if (nonMatchValue != other.nonMatchValue) return false
        if (overwriteIfExists != other.overwriteIfExists) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block does not set keep
     * them. This instance is unchanged because its properties are read-only.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ParseKeyValue = Builder(this).apply(block).build()

    companion object {
        // Enables ParseKeyValue { ... } construction. Unset fields stay null and overwriteIfExists
        // stays false, and build performs no validation.
        operator fun invoke(block: Builder.() -> Unit): ParseKeyValue = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The destination field to put the extracted key-value pairs into
         */
        var destination: String? = null

        /**
         * The field delimiter string that is used between key-value pairs in the original log events
         */
        var fieldDelimiter: String? = null

        /**
         * If you want to add a prefix to all extracted keys, enter that prefix here
         */
        var keyPrefix: String? = null

        /**
         * The field delimiter string that is used between the key and value in each pair in the original log
         * events
         */
        var keyValueDelimiter: String? = null

        /**
         * A value to insert into the value field in the result, when a key-value pair is not successfully split
         */
        var nonMatchValue: String? = null

        /**
         * Specifies whether to overwrite the value if the destination key already exists
         */
        var overwriteIfExists: Boolean = false

        /**
         * The path to the field in the log event that you want to parse
         */
        var source: String? = null

        @PublishedApi
        internal constructor()

        /**
         * The public inline copy calls this constructor, which is why it is marked PublishedApi
         * rather than left plain internal.
         */
        @PublishedApi
        internal constructor(x: ParseKeyValue) : this() {
            this.destination = x.destination
            this.fieldDelimiter = x.fieldDelimiter
            this.keyPrefix = x.keyPrefix
            this.keyValueDelimiter = x.keyValueDelimiter
            this.nonMatchValue = x.nonMatchValue
            this.overwriteIfExists = x.overwriteIfExists
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ParseKeyValue = ParseKeyValue(this)

        /**
         * Leaves every field as set, since nothing here is required to be non-null.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
