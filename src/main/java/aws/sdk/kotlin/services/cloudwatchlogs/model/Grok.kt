/*
 * Holds an immutable value with a required match string and an optional source string. Instances
 * are made only through Builder: the companion invoke and copy both run a DSL block on a Builder,
 * then call build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

class Grok {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Grok = Builder().apply(block).build()
    }

    /**
     * Starts from a builder pre-filled with this object's values, so the block only sets what
     * changes; an empty block gives an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}) = Builder(this).apply(block).build()

    val match: kotlin.String
    val source: kotlin.String?
    override fun toString(): kotlin.String = buildString {
        append("Grok(")
        append("match=$match,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = match.hashCode()
        // A null source adds 0, so match "a" with no source hashes to 97 * 31 + 0 = 3007; this
        // stays in line with equals, which treats two null sources as equal.
        result = 31 * result + (source.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.cloudwatchlogs.model.Grok) return false

        if (match != other.match) return false
        if (source != other.source) return false

        return true
    }

    private constructor(builder: Builder) {
        // Throws IllegalArgumentException when match was never set, so a block that omits it fails
        // at build; correctErrors puts an empty string in a missing match before build so this
        // check passes.
        this.match = requireNotNull(builder.match) { "A non-null value must be provided for match" }
        this.source = builder.source
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var match: kotlin.String? = null
        var source: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.Grok) : this() {
            this.match = x.match
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Grok = aws.sdk.kotlin.services.cloudwatchlogs.model.Grok(this)

        internal fun correctErrors(): Builder {
            if (match == null) match = ""
            return this
        }
    }

}
