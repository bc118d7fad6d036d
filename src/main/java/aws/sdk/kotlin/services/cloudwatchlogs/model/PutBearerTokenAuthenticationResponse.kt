/*
 * Represents an output with no properties, so all instances carry the same empty content. Equality
 * depends only on the exact runtime class, and hashCode returns that class's hash, which keeps the
 * two consistent. toString prints the class name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBearerTokenAuthenticationResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("PutBearerTokenAuthenticationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutBearerTokenAuthenticationResponse

        return true
    }

    /**
     * This file has no copy method, so the companion invoke is the only public way to get an
     * instance, and its block has no properties to set.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutBearerTokenAuthenticationResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutBearerTokenAuthenticationResponse) : this()

        @PublishedApi
        internal fun build(): PutBearerTokenAuthenticationResponse = PutBearerTokenAuthenticationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
