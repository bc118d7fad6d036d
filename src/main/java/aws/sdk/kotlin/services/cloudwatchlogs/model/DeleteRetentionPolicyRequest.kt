/*
 * Holds one log group name for a retention-policy deletion as an immutable value. Instances come
 * only from Builder.build, since the constructor is private: the companion invoke starts from an
 * empty Builder, while copy starts from one seeded with this instance's field, then each applies
 * the caller's block before building. Equality and hashing compare only logGroupName.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRetentionPolicyRequest private constructor(builder: Builder) {
    /**
     * The name of the log group that is to have its retention policy deleted.
     */
    public val logGroupName: kotlin.String? = builder.logGroupName

    override fun toString(): String = buildString {
        append("DeleteRetentionPolicyRequest(")
        append("logGroupName=$logGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so two requests with no name set are equal and both hash to 0.
        var result = logGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRetentionPolicyRequest

        if (logGroupName != other.logGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRetentionPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the log group that is to have its retention policy deleted.
         */
        public var logGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRetentionPolicyRequest) : this() {
            // Seeding the builder here is what lets copy keep logGroupName unless the block
            // assigns it anew.
            this.logGroupName = x.logGroupName
        }

        @PublishedApi
        internal fun build(): DeleteRetentionPolicyRequest = DeleteRetentionPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRetentionPolicyRequest = Builder().apply(block).build()
    }
}
