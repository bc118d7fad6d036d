/*
 * Represents event distribution as a sealed set of two known objects plus SdkUnknown. fromValue
 * and value convert between these and the wire string, which here matches each object's name.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * How a subscription filter distributes events to its destination.
 */
public sealed class Distribution {
    public abstract val value: kotlin.String

    public object ByLogStream : Distribution() {
        override val value: kotlin.String = "ByLogStream"
        override fun toString(): kotlin.String = "ByLogStream"
    }

    public object Random : Distribution() {
        override val value: kotlin.String = "Random"
        override fun toString(): kotlin.String = "Random"
    }

    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal. The
     * known values are singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Distribution() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val valuesDelegate = lazy {
            listOf(
                ByLogStream,
                Random,
            )
        }

        /**
         * A string that matches neither name, including an empty one or one with different case,
         * falls to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Distribution = when (value) {
            "ByLogStream" -> ByLogStream
            "Random" -> Random
            else -> SdkUnknown(value)
        }

        public fun values(): List<Distribution> = valuesDelegate.value
    }
}
