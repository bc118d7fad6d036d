package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of AssociateKmsKey: the key to set on a log group.
 */
public class AssociateKmsKeyRequest private constructor(builder: Builder) {
    /**
     * The ARN of the key that encrypts the log group's data.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.AssociateKmsKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the key that encrypts the log group's data.
         */
        public var kmsKeyId: String? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.AssociateKmsKeyRequest = AssociateKmsKeyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
