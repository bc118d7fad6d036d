package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A length of time that an anomaly is suppressed for.
 */
public class SuppressionPeriod private constructor(builder: Builder) {
    /**
     * The unit of value.
     */
    public val suppressionUnit: SuppressionUnit? = builder.suppressionUnit
    /**
     * The number of units.
     */
    public val value: Int = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.SuppressionPeriod = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unit of value.
         */
        public var suppressionUnit: SuppressionUnit? = null
        /**
         * The number of units.
         */
        public var value: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.SuppressionPeriod = SuppressionPeriod(this)

        internal fun correctErrors(): Builder {
            if (value == null) value = 0
            return this
        }
    }
}
