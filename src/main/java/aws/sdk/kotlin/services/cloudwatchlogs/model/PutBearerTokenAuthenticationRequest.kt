package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The flag is a nullable Boolean, so unset (null) differs from false in both equals() and
 * hashCode().
 */
public class PutBearerTokenAuthenticationRequest private constructor(builder: Builder) {
    /**
     * Set to true to enable bearer token authentication on a log group, or to false to disable it.
     */
    public val bearerTokenAuthenticationEnabled: kotlin.Boolean? = builder.bearerTokenAuthenticationEnabled

    /**
     * Either the name or ARN of the log group to set bearer token authentication for.
     */
    public val logGroupIdentifier: kotlin.String? = builder.logGroupIdentifier

    override fun toString(): String = buildString {
        append("PutBearerTokenAuthenticationRequest(")
        append("bearerTokenAuthenticationEnabled=$bearerTokenAuthenticationEnabled,")
        append("logGroupIdentifier=$logGroupIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with both fields null the result is 31 * 0 + 0 = 0.
        var result = bearerTokenAuthenticationEnabled.hashCode()
        result = 31 * result + (logGroupIdentifier.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutBearerTokenAuthenticationRequest

        if (bearerTokenAuthenticationEnabled != other.bearerTokenAuthenticationEnabled) return false
        if (logGroupIdentifier != other.logGroupIdentifier) return false

        return true
    }

    /**
     * Copies the current values into a new Builder before block runs, so only the fields that
     * block assigns change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutBearerTokenAuthenticationRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutBearerTokenAuthenticationRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Set to true to enable bearer token authentication on a log group, or to false to disable it.
         */
        public var bearerTokenAuthenticationEnabled: kotlin.Boolean? = null

        /**
         * Either the name or ARN of the log group to set bearer token authentication for.
         */
        public var logGroupIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field. A property added to the class must also be added here, or copy()
         * will leave it null.
         */
        @PublishedApi
        internal constructor(x: PutBearerTokenAuthenticationRequest) : this() {
            this.bearerTokenAuthenticationEnabled = x.bearerTokenAuthenticationEnabled
            this.logGroupIdentifier = x.logGroupIdentifier
        }

        @PublishedApi
        internal fun build(): PutBearerTokenAuthenticationRequest = PutBearerTokenAuthenticationRequest(this)

        /**
         * No field needs defaulting, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
