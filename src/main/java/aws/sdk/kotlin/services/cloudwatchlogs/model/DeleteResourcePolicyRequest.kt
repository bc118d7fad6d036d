package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields may be null; each is read once from the builder, so later builder changes do
 * not affect a built request.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    /**
     * The revision ID that the resource policy's current revision is expected to have.
     */
    public val expectedRevisionId: kotlin.String? = builder.expectedRevisionId
    /**
     * The name of the policy to be revoked.
     */
    public val policyName: kotlin.String? = builder.policyName
    /**
     * The ARN of the CloudWatch Logs resource for which to revoke the resource policy.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    override fun toString(): String = buildString {
        append("DeleteResourcePolicyRequest(")
        append("expectedRevisionId=$expectedRevisionId,")
        append("policyName=$policyName,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0 and each step multiplies by 31, so field order matters. For
        // example, policyName "a" with the other fields null gives 31 * 97 = 3007. This uses the
        // same three fields as equals, so equal requests hash alike.
        var result = expectedRevisionId?.hashCode() ?: 0
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as DeleteResourcePolicyRequest

        if (expectedRevisionId != other.expectedRevisionId) return false
        if (policyName != other.policyName) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Fields the block does not set keep this request's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteResourcePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The revision ID that the resource policy's current revision is expected to have.
         */
        public var expectedRevisionId: kotlin.String? = null
        /**
         * The name of the policy to be revoked.
         */
        public var policyName: kotlin.String? = null
        /**
         * The ARN of the CloudWatch Logs resource for which to revoke the resource policy.
         */
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteResourcePolicyRequest) : this() {
            this.expectedRevisionId = x.expectedRevisionId
            this.policyName = x.policyName
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        // This returns the builder unchanged because none of the fields are required.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }
}
