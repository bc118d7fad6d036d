/*
 * Holds the GetLogFields result in an immutable object made from a mutable Builder. The companion
 * invoke runs a configuration block on a fresh Builder, and build then copies its field into the
 * new instance.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetLogFields.
 */
public class GetLogFieldsResponse private constructor(builder: Builder) {
    /**
     * The fields found, with their types.
     */
    public val logFields: List<LogFieldsListItem>? = builder.logFields

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The fields found, with their types.
         */
        public var logFields: List<LogFieldsListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogFieldsResponse = GetLogFieldsResponse(this)

        /**
         * Returns the same builder unchanged, so logFields stays null when it was never set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
