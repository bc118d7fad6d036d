package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to delete a syslog configuration.
 */
public class DeleteSyslogConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the log group.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier
    /**
     * The ID of the VPC endpoint.
     */
    public val vpcEndpointId: String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteSyslogConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the log group.
         */
        public var logGroupIdentifier: String? = null
        /**
         * The ID of the VPC endpoint.
         */
        public var vpcEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteSyslogConfigurationRequest = DeleteSyslogConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
