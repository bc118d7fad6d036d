package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A VPC endpoint whose syslog messages go into a log group.
 */
public class SyslogConfiguration private constructor(builder: Builder) {
    /**
     * When the configuration was created, in milliseconds since the epoch.
     */
    public val createdAt: Long? = builder.createdAt
    /**
     * The ARN of the log group.
     */
    public val logGroupArn: String? = builder.logGroupArn
    /**
     * The syslog format of the messages.
     */
    public val sourceType: SyslogSourceType? = builder.sourceType
    /**
     * The ID of the VPC endpoint.
     */
    public val vpcEndpointId: String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the configuration was created, in milliseconds since the epoch.
         */
        public var createdAt: Long? = null
        /**
         * The ARN of the log group.
         */
        public var logGroupArn: String? = null
        /**
         * The syslog format of the messages.
         */
        public var sourceType: SyslogSourceType? = null
        /**
         * The ID of the VPC endpoint.
         */
        public var vpcEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.SyslogConfiguration = SyslogConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
