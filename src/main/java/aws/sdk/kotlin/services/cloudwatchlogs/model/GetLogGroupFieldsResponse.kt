package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetLogGroupFields.
 */
public class GetLogGroupFieldsResponse private constructor(builder: Builder) {
    /**
     * The fields found, each with the percent of events holding it.
     */
    public val logGroupFields: List<LogGroupField>? = builder.logGroupFields

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The fields found, each with the percent of events holding it.
         */
        public var logGroupFields: List<LogGroupField>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse = GetLogGroupFieldsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
