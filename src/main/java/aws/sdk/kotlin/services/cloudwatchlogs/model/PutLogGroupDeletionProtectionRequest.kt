package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of PutLogGroupDeletionProtection: turns a log group's deletion protection on or off.
 */
public class PutLogGroupDeletionProtectionRequest private constructor(builder: Builder) {
    /**
     * Whether the log group refuses to be deleted.
     */
    public val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled
    /**
     * The name or ARN of the log group.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogGroupDeletionProtectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the log group refuses to be deleted.
         */
        public var deletionProtectionEnabled: Boolean? = null
        /**
         * The name or ARN of the log group.
         */
        public var logGroupIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogGroupDeletionProtectionRequest = PutLogGroupDeletionProtectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
