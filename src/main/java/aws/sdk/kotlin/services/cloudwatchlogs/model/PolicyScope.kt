/*
 * Maps the scope strings used on the wire to singleton objects. SdkUnknown keeps any other string,
 * so values that are not listed here still round-trip through value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public sealed class PolicyScope {
    public abstract val value: kotlin.String

    public object Account: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope() {
        override val value: kotlin.String = "ACCOUNT"

        override fun toString(): kotlin.String = "Account"
    }

    public object Resource: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope() {
        override val value: kotlin.String = "RESOURCE"

        override fun toString(): kotlin.String = "Resource"
    }

    public data class SdkUnknown(override val value: kotlin.String): aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACCOUNT" gives Account, but "account" gives
         * SdkUnknown("account").
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope = when (value) {
            "ACCOUNT" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope.Account
            "RESOURCE" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope.Resource
            else -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope.SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope> = values

        /**
         * This list is built on first use and never contains SdkUnknown. An SdkUnknown("ACCOUNT")
         * made directly is not equal to Account, because only the data class compares by value.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope> by lazy {
            listOf(
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope.Account,
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyScope.Resource,
            )
        }
    }
}
