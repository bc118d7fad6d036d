package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field found in a log group's events.
 */
public class LogGroupField private constructor(builder: Builder) {
    /**
     * The name of the field.
     */
    public val name: String? = builder.name
    /**
     * The percent of the group's events that hold the field.
     */
    public val percent: Int? = builder.percent

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupField = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the field.
         */
        public var name: String? = null
        /**
         * The percent of the group's events that hold the field.
         */
        public var percent: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupField = LogGroupField(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
