/*
 * Wraps one optional source path in an immutable value whose only constructor takes a Builder.
 * invoke runs a configuration block on a new Builder, and copy starts from a Builder filled with
 * this instance's source before applying the block. Equality, hashing and the string form use only
 * source.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

class ParseRoute53 private constructor(builder: Builder) {
    val source: String? = builder.source

    override fun toString(): String = buildString {
        append("ParseRoute53(")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParseRoute53

        if (source != other.source) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ParseRoute53 = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ParseRoute53 {
            return Builder().apply(block).build()
        }
    }

    @SdkDsl
    class Builder {
        var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParseRoute53) : this() {
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ParseRoute53 = ParseRoute53(this)

        /**
         * Returns the same Builder unchanged, so source may still be null when build is called.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
