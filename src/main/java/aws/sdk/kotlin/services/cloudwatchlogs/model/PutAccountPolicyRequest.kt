/*
 * Holds the immutable input for a put-account-policy call: five nullable values, each copied once
 * from a Builder when the private constructor runs. Instances come from two places. The companion
 * invoke runs a caller's block on a fresh Builder and then calls build. The copy method seeds a
 * Builder from an existing instance before running the block. The overridden toString, hashCode
 * and equals all cover the same five properties in the same order, so instances behave as values.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAccountPolicyRequest private constructor(builder: Builder) {
    /**
     * The JSON policy to use.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument

    /**
     * Name of the policy.
     */
    public val policyName: kotlin.String? = builder.policyName

    /**
     * The type of policy to create.
     */
    public val policyType: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType? = builder.policyType

    /**
     * The scope of the policy.
     */
    public val scope: aws.sdk.kotlin.services.cloudwatchlogs.model.Scope? = builder.scope

    /**
     * Selects the subset of resources in the account that the policy applies to.
     */
    public val selectionCriteria: kotlin.String? = builder.selectionCriteria

    override fun toString(): String = buildString {
        append("PutAccountPolicyRequest(")
        append("policyDocument=$policyDocument,")
        append("policyName=$policyName,")
        append("policyType=$policyType,")
        append("scope=$scope,")
        append("selectionCriteria=$selectionCriteria")
        append(")")
    }

    /**
     * Combines the properties with the multiply-by-31 scheme, and a null property adds 0. For
     * example, if only policyName is set and its hash is h, the result runs h, 31h, 961h, then
     * 29791h, with Int overflow wrapping silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = policyDocument.hashCode()
        result = 31 * result + (policyName.hashCode())
        result = 31 * result + (policyType.hashCode())
        result = 31 * result + (scope.hashCode())
        result = 31 * result + (selectionCriteria.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means an instance can only equal
        // another of exactly this class.
        if (other == null || this::class != other::class) return false

        other as PutAccountPolicyRequest

        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false
        if (policyType != other.policyType) return false
        if (scope != other.scope) return false
        if (selectionCriteria != other.selectionCriteria) return false

        return true
    }

    /**
     * The block edits a Builder seeded from this instance, so untouched properties carry over and
     * the receiver is not changed. With the default empty block, the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutAccountPolicyRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAccountPolicyRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * The JSON policy to use.
         */
        public var policyDocument: kotlin.String? = null

        /**
         * Name of the policy.
         */
        public var policyName: kotlin.String? = null

        /**
         * The type of policy to create.
         */
        public var policyType: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType? = null

        /**
         * The scope of the policy.
         */
        public var scope: aws.sdk.kotlin.services.cloudwatchlogs.model.Scope? = null

        /**
         * Selects the subset of resources in the account that the policy applies to.
         */
        public var selectionCriteria: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAccountPolicyRequest) : this() {
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
            this.policyType = x.policyType
            this.scope = x.scope
            this.selectionCriteria = x.selectionCriteria
        }

        @PublishedApi
        internal fun build(): PutAccountPolicyRequest = PutAccountPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
