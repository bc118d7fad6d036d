package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This processor parses the value of the log event as JSON.
 */
public class ParseJson private constructor(builder: Builder) {
    /**
     * Specify the event field that is to be written with the parsed values.
     */
    public val destination: String? = builder.destination
    /**
     * Specify the event field that is to be processed.
     */
    public val source: String? = builder.source

    public companion object {
        /**
         * Builds from a DSL block. Any field left unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseJson = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ParseJson(")
        append("destination=$destination,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        var result = destination?.hashCode() ?: 0
        // Destination is folded in first, so order matters. With destination null and source "s",
        // the result is 31 * 0 + 115 = 115.
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParseJson

        if (destination != other.destination) return false
        // Both fields must match, and a null equals only null.
        if (source != other.source) return false

        return true
    }

    /**
     * Builder starts from this instance's values, so the block changes only what it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseJson = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specify the event field that is to be written with the parsed values.
         */
        public var destination: kotlin.String? = null
        /**
         * Specify the event field that is to be processed.
         */
        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi because the public inline copy calls this internal constructor
        // directly.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.ParseJson) : this() {
            this.destination = x.destination
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseJson = ParseJson(this)

        /**
        * Returns this builder; this shape has no members that need error correction.
        */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
