/*
 * Holds the output of a put-account-policy call: a single nullable AccountPolicy taken from a
 * Builder when the private constructor runs. Instances come from the companion invoke or from
 * copy. Both run a caller's block on a Builder and then call build. The Builder also has an
 * overload that builds the AccountPolicy in place by passing a block to that type's companion
 * invoke.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountPolicyResponse private constructor(builder: Builder) {
    /**
     * A structure that contains information about the account policy.
     */
    public val accountPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy? = builder.accountPolicy

    override fun toString(): String = buildString {
        append("PutAccountPolicyResponse(")
        append("accountPolicy=$accountPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one property, the hash is just that property's hash, or 0 when accountPolicy
        // is null.
        var result = accountPolicy.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAccountPolicyResponse

        // Two responses are equal exactly when their accountPolicy values are equal under
        // AccountPolicy's own equals, or when both are null.
        if (accountPolicy != other.accountPolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutAccountPolicyResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAccountPolicyResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains information about the account policy.
         */
        public var accountPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountPolicyResponse) : this() {
            this.accountPolicy = x.accountPolicy
        }

        @PublishedApi
        internal fun build(): PutAccountPolicyResponse = PutAccountPolicyResponse(this)

        /**
         * A structure that contains information about the account policy.
         */
        public fun accountPolicy(block: AccountPolicy.Builder.() -> kotlin.Unit) {
            // Whatever the block-driven build returns replaces any accountPolicy set earlier on
            // this builder.
            this.accountPolicy = awsSdkKotlinServicesCloudwatchlogsModelAccountPolicyDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion of AccountPolicy, used by the nested DSL builder above.
private val awsSdkKotlinServicesCloudwatchlogsModelAccountPolicyDslBuilderRef = aws.sdk.kotlin.services.cloudwatchlogs.model.AccountPolicy
