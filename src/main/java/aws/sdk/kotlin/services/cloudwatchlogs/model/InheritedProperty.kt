/*
 * Wraps an inherited-property string from the service; with no named properties declared,
 * fromValue turns each string into SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * A property that a log group inherits.
 */
public sealed class InheritedProperty {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : InheritedProperty() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Built on the first values() call and reused afterward.
         */
        private val valuesDelegate = lazy {
            listOf<InheritedProperty>()
        }

        public fun fromValue(value: kotlin.String): InheritedProperty = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<InheritedProperty> = valuesDelegate.value
    }
}
