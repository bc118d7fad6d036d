/*
 * Maps the one known wire string ALL to the All singleton and wraps every other string in
 * SdkUnknown; value returns the wire string for either case.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The scope values of an account policy.
 */
sealed class Scope {
    abstract val value: kotlin.String

    object All : Scope() {
        override val value: kotlin.String = "ALL"
        override fun toString(): kotlin.String = "All"
    }

    data class SdkUnknown(override val value: kotlin.String) : Scope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val valuesDelegate = lazy {
            listOf(
                All,
            )
        }

        /**
         * The match is case-sensitive, so "all" becomes SdkUnknown("all").
         */
        fun fromValue(value: kotlin.String): Scope = when (value) {
            "ALL" -> All
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list with All as its only entry, built on first use.
         */
        fun values(): List<Scope> = valuesDelegate.value
    }
}
