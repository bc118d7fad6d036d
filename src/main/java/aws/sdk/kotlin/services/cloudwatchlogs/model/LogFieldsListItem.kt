package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field of log events, with its type.
 */
public class LogFieldsListItem private constructor(builder: Builder) {
    /**
     * The name of the field.
     */
    public val logFieldName: String? = builder.logFieldName
    /**
     * The type of the field.
     */
    public val logFieldType: LogFieldType? = builder.logFieldType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldsListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the field.
         */
        public var logFieldName: String? = null
        /**
         * The type of the field.
         */
        public var logFieldType: LogFieldType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldsListItem = LogFieldsListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
