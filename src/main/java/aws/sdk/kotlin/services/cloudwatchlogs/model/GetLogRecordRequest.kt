package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets all the fields of one log event.
 */
public class GetLogRecordRequest private constructor(builder: Builder) {
    /**
     * The pointer to the event, such as its event ID.
     */
    public val logRecordPointer: String? = builder.logRecordPointer
    /**
     * Whether to return masked data unmasked.
     */
    public val unmask: Boolean? = builder.unmask

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The pointer to the event, such as its event ID.
         */
        public var logRecordPointer: String? = null
        /**
         * Whether to return masked data unmasked.
         */
        public var unmask: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest = GetLogRecordRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
