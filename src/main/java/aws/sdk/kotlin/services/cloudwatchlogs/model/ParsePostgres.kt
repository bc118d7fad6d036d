/*
 * Holds one optional source path and is created only through the nested Builder: the companion
 * invoke applies a DSL block to a fresh Builder and builds it, while copy seeds a Builder from an
 * existing instance so that fields left untouched keep their values. equals, hashCode and toString
 * depend on source alone.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

class ParsePostgres private constructor(builder: Builder) {
    val source: String? = builder.source

    override fun toString(): String = buildString {
        append("ParsePostgres(")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // A null source hashes to 0, so two instances whose source is null compare equal and share
        // a hash.
        var result = source?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParsePostgres

        if (source != other.source) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ParsePostgres = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ParsePostgres {
            return Builder().apply(block).build()
        }
    }

    @SdkDsl
    class Builder {
        var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParsePostgres) : this() {
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ParsePostgres = ParsePostgres(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
