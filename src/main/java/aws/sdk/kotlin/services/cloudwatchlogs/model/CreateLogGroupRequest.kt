package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a log group with the specified name.
 */
public class CreateLogGroupRequest private constructor(builder: Builder) {
    /**
     * Whether the log group refuses to be deleted.
     */
    public val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled
    /**
     * The ARN of the KMS key to encrypt the log data with.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The log class of the log group.
     */
    public val logGroupClass: LogGroupClass? = builder.logGroupClass
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The key-value pairs to tag the log group with.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the log group refuses to be deleted.
         */
        public var deletionProtectionEnabled: Boolean? = null
        /**
         * The ARN of the KMS key to encrypt the log data with.
         */
        public var kmsKeyId: String? = null
        /**
         * The log class of the log group.
         */
        public var logGroupClass: LogGroupClass? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The key-value pairs to tag the log group with.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest = CreateLogGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
