package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The name, ARN and class of a log group.
 */
public class LogGroupSummary private constructor(builder: Builder) {
    /**
     * The ARN of the log group.
     */
    public val logGroupArn: String? = builder.logGroupArn
    /**
     * The class of the log group.
     */
    public val logGroupClass: LogGroupClass? = builder.logGroupClass
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the log group.
         */
        public var logGroupArn: String? = null
        /**
         * The class of the log group.
         */
        public var logGroupClass: LogGroupClass? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupSummary = LogGroupSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
