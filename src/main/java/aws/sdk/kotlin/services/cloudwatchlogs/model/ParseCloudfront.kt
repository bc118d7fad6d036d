package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This processor parses CloudFront vended logs.
 */
public class ParseCloudfront private constructor(builder: Builder) {
    /**
     * Specify the event field that is to be processed.
     */
    public val source: String? = builder.source

    public companion object {
        /**
         * Builds from a DSL block. If source is not set, it stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseCloudfront = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ParseCloudfront(")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash is just the hash of source, or 0 when source is null.
        var result = source?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParseCloudfront

        // Equality depends on source alone, and a null equals only null.
        if (source != other.source) return false

        return true
    }

    /**
     * Builder starts from this instance's source, so an empty block gives an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseCloudfront = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specify the event field that is to be processed.
         */
        public var source: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Marked @PublishedApi because the public inline copy calls this internal constructor
        // directly.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.ParseCloudfront) : this() {
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseCloudfront = ParseCloudfront(this)

        /**
        * Returns this builder; this shape has no members that need error correction.
        */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
