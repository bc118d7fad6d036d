package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are made only through its Builder (the companion invoke, copy or the response reader),
 * because the constructor is private; success is fixed once built.
 */
public class DeleteQueryDefinitionResponse private constructor(builder: Builder) {
    /**
     * If the query definition was deleted, `true`.
     */
    public val success: kotlin.Boolean = builder.success

    override fun toString(): String = buildString {
        append("DeleteQueryDefinitionResponse(")
        append("success=$success")
        append(")")
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as DeleteQueryDefinitionResponse

        if (success != other.success) return false

        return true
    }

    /**
     * The builder starts from this instance's value, so an empty block yields a new, equal
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteQueryDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * If the query definition was deleted, `true`.
         */
        public var success: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteQueryDefinitionResponse) : this() {
            this.success = x.success
        }

        @PublishedApi
        internal fun build(): DeleteQueryDefinitionResponse = DeleteQueryDefinitionResponse(this)

        // This returns the builder unchanged because there are no fields to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * success stays false unless the block sets it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteQueryDefinitionResponse = Builder().apply(block).build()
    }
}
