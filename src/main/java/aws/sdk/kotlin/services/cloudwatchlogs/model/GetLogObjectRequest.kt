package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Checks a pointer to a log object and gets the object.
 */
public class GetLogObjectRequest private constructor(builder: Builder) {
    /**
     * The pointer to the log object.
     */
    public val logObjectPointer: String? = builder.logObjectPointer
    /**
     * Whether to return masked data unmasked.
     */
    public val unmask: Boolean? = builder.unmask

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The pointer to the log object.
         */
        public var logObjectPointer: String? = null
        /**
         * Whether to return masked data unmasked.
         */
        public var unmask: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectRequest = GetLogObjectRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
