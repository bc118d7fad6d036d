/*
 * Represents the kind of a log policy as five singleton objects plus SdkUnknown, each carrying its
 * wire string in value. fromValue turns a received string into one of these, and value turns it
 * back, so fromValue(s).value equals s for every s. toString gives the Kotlin name, not the wire
 * form, so serialization must use value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public sealed class PolicyType {
    public abstract val value: kotlin.String

    public object DataProtectionPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override val value: kotlin.String = "DATA_PROTECTION_POLICY"

        override fun toString(): kotlin.String = "DataProtectionPolicy"
    }

    public object FieldIndexPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override val value: kotlin.String = "FIELD_INDEX_POLICY"

        override fun toString(): kotlin.String = "FieldIndexPolicy"
    }

    public object MetricExtractionPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override val value: kotlin.String = "METRIC_EXTRACTION_POLICY"

        override fun toString(): kotlin.String = "MetricExtractionPolicy"
    }

    public object SubscriptionFilterPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override val value: kotlin.String = "SUBSCRIPTION_FILTER_POLICY"

        override fun toString(): kotlin.String = "SubscriptionFilterPolicy"
    }

    public object TransformerPolicy: aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override val value: kotlin.String = "TRANSFORMER_POLICY"

        override fun toString(): kotlin.String = "TransformerPolicy"
    }

    /**
     * Holds a string that none of the five cases match. Because it is a data class, two SdkUnknown
     * values with the same string are equal and have the same hash.
     */
    public data class SdkUnknown(override val value: kotlin.String): aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Branch order differs from the values list but does not matter, because each branch is an
         * exact, case-sensitive match. For example, "field_index_policy" falls through to
         * SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType = when (value) {
            "SUBSCRIPTION_FILTER_POLICY" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.SubscriptionFilterPolicy
            "METRIC_EXTRACTION_POLICY" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.MetricExtractionPolicy
            "DATA_PROTECTION_POLICY" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.DataProtectionPolicy
            "FIELD_INDEX_POLICY" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.FieldIndexPolicy
            "TRANSFORMER_POLICY" -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.TransformerPolicy
            else -> aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType> = values

        /**
         * Lazily built list of the five known objects in alphabetical name order. SdkUnknown is
         * never in it, so values().contains(fromValue(s)) is false exactly when s matched no
         * branch.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType> by lazy {
            listOf(
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.DataProtectionPolicy,
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.FieldIndexPolicy,
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.MetricExtractionPolicy,
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.SubscriptionFilterPolicy,
                aws.sdk.kotlin.services.cloudwatchlogs.model.PolicyType.TransformerPolicy,
            )
        }
    }
}
