package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the fields found in the events of a log group.
 */
public class GetLogGroupFieldsRequest private constructor(builder: Builder) {
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest = GetLogGroupFieldsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
