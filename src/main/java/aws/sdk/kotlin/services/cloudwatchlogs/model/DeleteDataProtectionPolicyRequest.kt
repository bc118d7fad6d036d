package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the data protection policy of a log group.
 */
public class DeleteDataProtectionPolicyRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the log group.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the log group.
         */
        public var logGroupIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDataProtectionPolicyRequest = DeleteDataProtectionPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
