/*
 * Represents the empty result of deleting a scheduled query: it carries no fields, so every
 * instance built through the companion invoke is interchangeable with any other.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteScheduledQueryResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DeleteScheduledQueryResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class itself, so all instances share one hash, which
     * matches equals treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteScheduledQueryResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteScheduledQueryResponse = DeleteScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScheduledQueryResponse = Builder().apply(block).build()
    }
}
