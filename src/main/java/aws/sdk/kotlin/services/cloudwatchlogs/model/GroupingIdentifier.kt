/*
 * Holds an immutable key and value, both optional, made through Builder by the companion invoke or
 * by copy, which run a DSL block and then build. Nothing is checked, so an empty block gives an
 * instance with both fields null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

class GroupingIdentifier {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier = Builder().apply(block).build()
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}) = Builder(this).apply(block).build()

    val key: kotlin.String?
    val value: kotlin.String?
    override fun toString(): kotlin.String = buildString {
        append("GroupingIdentifier(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = key.hashCode()
        // A null field adds 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0;
        // equals compares the same two fields, so equal instances always hash alike.
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    private constructor(builder: Builder) {
        this.key = builder.key
        this.value = builder.value
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var key: kotlin.String? = null
        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier = aws.sdk.kotlin.services.cloudwatchlogs.model.GroupingIdentifier(this)

        /**
         * Returns the builder unchanged because neither field is required, so there is nothing to
         * default before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
