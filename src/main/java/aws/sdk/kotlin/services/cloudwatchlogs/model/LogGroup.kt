package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log group as the service describes it.
 */
public class LogGroup private constructor(builder: Builder) {
    /**
     * The ARN of the log group, as the arn member gives it.
     */
    public val arn: String? = builder.arn
    /**
     * Whether bearer-token authentication is on.
     */
    public val bearerTokenAuthenticationEnabled: Boolean? = builder.bearerTokenAuthenticationEnabled
    /**
     * The creation time, in milliseconds since the epoch.
     */
    public val creationTime: Long? = builder.creationTime
    /**
     * The status of the group's data protection.
     */
    public val dataProtectionStatus: DataProtectionStatus? = builder.dataProtectionStatus
    /**
     * Whether deletion protection is on.
     */
    public val deletionProtectionEnabled: Boolean? = builder.deletionProtectionEnabled
    /**
     * The properties that the group inherits.
     */
    public val inheritedProperties: List<InheritedProperty>? = builder.inheritedProperties
    /**
     * The ARN of the KMS key that encrypts the group.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The ARN of the log group.
     */
    public val logGroupArn: String? = builder.logGroupArn
    /**
     * The class of the log group.
     */
    public val logGroupClass: LogGroupClass? = builder.logGroupClass
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The number of metric filters.
     */
    public val metricFilterCount: Int? = builder.metricFilterCount
    /**
     * The number of days that events are kept.
     */
    public val retentionInDays: Int? = builder.retentionInDays
    /**
     * The number of bytes stored.
     */
    public val storedBytes: Long? = builder.storedBytes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the log group, as the arn member gives it.
         */
        public var arn: String? = null
        /**
         * Whether bearer-token authentication is on.
         */
        public var bearerTokenAuthenticationEnabled: Boolean? = null
        /**
         * The creation time, in milliseconds since the epoch.
         */
        public var creationTime: Long? = null
        /**
         * The status of the group's data protection.
         */
        public var dataProtectionStatus: DataProtectionStatus? = null
        /**
         * Whether deletion protection is on.
         */
        public var deletionProtectionEnabled: Boolean? = null
        /**
         * The properties that the group inherits.
         */
        public var inheritedProperties: List<InheritedProperty>? = null
        /**
         * The ARN of the KMS key that encrypts the group.
         */
        public var kmsKeyId: String? = null
        /**
         * The ARN of the log group.
         */
        public var logGroupArn: String? = null
        /**
         * The class of the log group.
         */
        public var logGroupClass: LogGroupClass? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The number of metric filters.
         */
        public var metricFilterCount: Int? = null
        /**
         * The number of days that events are kept.
         */
        public var retentionInDays: Int? = null
        /**
         * The number of bytes stored.
         */
        public var storedBytes: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroup = LogGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
