/*
 * Holds one optional policy string in an immutable value that is only created through the nested
 * Builder, either from scratch via the companion invoke or from an existing Policy via copy. Both
 * paths fill a Builder and then call build, which hands it to the private constructor. The
 * constructor reads the field once, so later changes to that Builder do not reach the built
 * Policy.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>A policy that is used to define how one or more log groups send log events to a destination.</p>
 */
public class Policy private constructor(builder: Builder) {
    /**
     * <p>The IAM policy that grants permissions to various services.</p>
     */
    public val deliveryDestinationPolicy: kotlin.String? = builder.deliveryDestinationPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Policy = Builder().apply(block).build()
    }

    /**
     * A null policy prints as deliveryDestinationPolicy=null, and a set policy is printed in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("Policy(")
        append("deliveryDestinationPolicy=$deliveryDestinationPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = deliveryDestinationPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.cloudwatchlogs.model.Policy

        if (deliveryDestinationPolicy != other.deliveryDestinationPolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cloudwatchlogs.model.Policy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryDestinationPolicy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.Policy) : this() {
            this.deliveryDestinationPolicy = x.deliveryDestinationPolicy
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Policy = Policy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
