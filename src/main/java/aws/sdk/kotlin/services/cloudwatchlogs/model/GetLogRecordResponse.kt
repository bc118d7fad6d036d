package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetLogRecord.
 */
public class GetLogRecordResponse private constructor(builder: Builder) {
    /**
     * The fields of the event and their values.
     */
    public val logRecord: Map<String, String>? = builder.logRecord

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The fields of the event and their values.
         */
        public var logRecord: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse = GetLogRecordResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
