/*
 * Wraps the one known entity rejection reason, MissingRequiredFields, in a sealed type. fromValue
 * turns any other string into an SdkUnknown carrying that string, so callers can still read an
 * unrecognized reason through value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The kind of fault for which an entity is rejected.
 */
public sealed class EntityRejectionErrorType {
    public abstract val value: kotlin.String

    public object MissingRequiredFields : EntityRejectionErrorType() {
        override val value: kotlin.String = "MissingRequiredFields"
        override fun toString(): kotlin.String = "MissingRequiredFields"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EntityRejectionErrorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                MissingRequiredFields,
            )
        }

        public fun fromValue(value: kotlin.String): EntityRejectionErrorType = when (value) {
            "MissingRequiredFields" -> MissingRequiredFields
            else -> SdkUnknown(value)
        }

        /**
         * Returns only MissingRequiredFields. An SdkUnknown made by fromValue is never added to
         * this list.
         */
        public fun values(): List<EntityRejectionErrorType> = valuesDelegate.value
    }
}
