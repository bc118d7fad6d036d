/*
 * Wraps conversion-target type strings, but defines no known values, so fromValue puts every
 * string, such as "integer", into SdkUnknown, and values() is empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The type that a type-converter entry converts a value to.
 */
public sealed class Type {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Type() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf<Type>()
        }

        public fun fromValue(value: kotlin.String): Type = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): List<Type> = valuesDelegate.value
    }
}
