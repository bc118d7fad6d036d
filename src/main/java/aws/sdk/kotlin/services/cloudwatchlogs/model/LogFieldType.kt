package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The type of a log field.
 */
public class LogFieldType private constructor(builder: Builder) {
    /**
     * The type of an array's elements.
     */
    public val element: LogFieldType? = builder.element
    /**
     * The fields of a structure.
     */
    public val fields: List<LogFieldsListItem>? = builder.fields
    /**
     * The name of the type, such as string, long or struct.
     */
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The type of an array's elements.
         */
        public var element: LogFieldType? = null
        /**
         * The fields of a structure.
         */
        public var fields: List<LogFieldsListItem>? = null
        /**
         * The name of the type, such as string, long or struct.
         */
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogFieldType = LogFieldType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
