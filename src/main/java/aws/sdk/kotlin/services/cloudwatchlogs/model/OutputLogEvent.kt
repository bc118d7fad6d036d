package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a matched event.
 */
public class OutputLogEvent private constructor(builder: Builder) {
    /**
     * The time the event was ingested.
     */
    public val ingestionTime: Long? = builder.ingestionTime
    /**
     * The data contained in the log event.
     */
    public val message: String? = builder.message
    /**
     * The time the event occurred.
     */
    public val timestamp: Long? = builder.timestamp

    public companion object {
        /**
         * Builds from a DSL block. Fields the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("OutputLogEvent(")
        append("ingestionTime=$ingestionTime,")
        append("message=$message,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each later field folds in as 31 * result + hash. With
        // all three null the result is 0.
        var result = ingestionTime?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class must match before the fields are compared.
        if (other == null || this::class != other::class) return false

        other as OutputLogEvent

        // Every field must match, and a null equals only null.
        if (ingestionTime != other.ingestionTime) return false
        if (message != other.message) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this event's values, so the block changes only what it
     * assigns. The original instance is left as is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time the event was ingested.
         */
        public var ingestionTime: kotlin.Long? = null
        /**
         * The data contained in the log event.
         */
        public var message: kotlin.String? = null
        /**
         * The time the event occurred.
         */
        public var timestamp: kotlin.Long? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi because the public inline copy calls this internal constructor
        // directly from callers' code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent) : this() {
            this.ingestionTime = x.ingestionTime
            this.message = x.message
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent = OutputLogEvent(this)

        /**
        * Returns this builder; this shape has no members that need error correction.
        */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
