package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to receive syslog messages from a VPC endpoint into a log group.
 */
public class PutSyslogConfigurationRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the log group.
     */
    public val logGroupIdentifier: String? = builder.logGroupIdentifier
    /**
     * The syslog format of the messages.
     */
    public val sourceType: SyslogSourceType? = builder.sourceType
    /**
     * The ID of the VPC endpoint that sends the messages.
     */
    public val vpcEndpointId: String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name or ARN of the log group.
         */
        public var logGroupIdentifier: String? = null
        /**
         * The syslog format of the messages.
         */
        public var sourceType: SyslogSourceType? = null
        /**
         * The ID of the VPC endpoint that sends the messages.
         */
        public var vpcEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationRequest = PutSyslogConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
