/*
 * Maps the service's log class strings to Kotlin objects. fromValue matches the exact,
 * case-sensitive wire string, and any other string becomes SdkUnknown, so a class the client does
 * not know still parses. value returns the wire string, while toString returns the object's name.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * The log class of a log group.
 */
public sealed class LogGroupClass {
    public abstract val value: kotlin.String

    public object Standard : LogGroupClass() {
        override val value: kotlin.String = "STANDARD"
        override fun toString(): kotlin.String = "Standard"
    }

    public object InfrequentAccess : LogGroupClass() {
        override val value: kotlin.String = "INFREQUENT_ACCESS"
        override fun toString(): kotlin.String = "InfrequentAccess"
    }

    public object Delivery : LogGroupClass() {
        override val value: kotlin.String = "DELIVERY"
        override fun toString(): kotlin.String = "Delivery"
    }

    /**
     * SdkUnknown is a data class, so SdkUnknown("X") equals any other SdkUnknown("X"). values()
     * never lists it, only the three known objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LogGroupClass() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                Standard,
                InfrequentAccess,
                Delivery,
            )
        }

        public fun fromValue(value: kotlin.String): LogGroupClass = when (value) {
            "STANDARD" -> Standard
            "INFREQUENT_ACCESS" -> InfrequentAccess
            "DELIVERY" -> Delivery
            else -> SdkUnknown(value)
        }

        public fun values(): List<LogGroupClass> = valuesDelegate.value
    }
}
