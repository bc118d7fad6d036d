/*
 * Wraps the identifier of the scheduled query to delete in an immutable request value. A Builder
 * collects the nullable identifier: the companion invoke runs a block on a fresh Builder, and copy
 * runs it on one prefilled from an existing request. Either way, build is the only path to the
 * private constructor, and toString, equals and hashCode all read just identifier.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteScheduledQueryRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the scheduled query to delete.
     */
    public val identifier: kotlin.String? = builder.identifier

    override fun toString(): String = buildString {
        append("DeleteScheduledQueryRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing runtime classes rejects only null and objects of other
        // types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as DeleteScheduledQueryRequest

        if (identifier != other.identifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteScheduledQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the scheduled query to delete.
         */
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteScheduledQueryRequest) : this() {
            // Without this step, copy would start from a null identifier and drop the existing
            // value.
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): DeleteScheduledQueryRequest = DeleteScheduledQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScheduledQueryRequest = Builder().apply(block).build()
    }
}
