package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * This structure contains details about a scheduled query.
 */
public class ScheduledQuerySummary private constructor(builder: Builder) {
    /**
     * The timestamp when the scheduled query was created.
     */
    public val creationTime: kotlin.Long? = builder.creationTime

    /**
     * The destination configuration of the scheduled query.
     */
    public val destinationConfiguration: aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration? = builder.destinationConfiguration

    /**
     * Status information about the most recent execution of the scheduled query.
     */
    public val lastExecutionStatus: aws.sdk.kotlin.services.cloudwatchlogs.model.ExecutionStatus? = builder.lastExecutionStatus

    /**
     * The timestamp of when the scheduled query was last triggered.
     */
    public val lastTriggeredTime: kotlin.Long? = builder.lastTriggeredTime

    /**
     * The timestamp when the scheduled query was last updated.
     */
    public val lastUpdatedTime: kotlin.Long? = builder.lastUpdatedTime

    /**
     * The name of the scheduled query.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The schedule expression for the scheduled query.
     */
    public val scheduleExpression: kotlin.String? = builder.scheduleExpression

    /**
     * The type of schedule used for this query.
     */
    public val scheduleType: aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduleType? = builder.scheduleType

    /**
     * The Amazon Resource Name (ARN) of the scheduled query.
     */
    public val scheduledQueryArn: kotlin.String? = builder.scheduledQueryArn

    /**
     * The current state of the scheduled query (ENABLED or DISABLED).
     */
    public val state: aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryState? = builder.state

    /**
     * The timezone configured on the scheduled query.
     */
    public val timezone: kotlin.String? = builder.timezone

    /**
     * Every field is printed, and unset fields show as "null". This order follows the property
     * declarations.
     */
    override fun toString(): kotlin.String = buildString {
        append("ScheduledQuerySummary(")
        append("creationTime=$creationTime,")
        append("destinationConfiguration=$destinationConfiguration,")
        append("lastExecutionStatus=$lastExecutionStatus,")
        append("lastTriggeredTime=$lastTriggeredTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("name=$name,")
        append("scheduleExpression=$scheduleExpression,")
        append("scheduleType=$scheduleType,")
        append("scheduledQueryArn=$scheduledQueryArn,")
        append("state=$state,")
        append("timezone=$timezone")
        append(")")
    }

    /**
     * An unset field adds 0. For example, if only timezone is set, every earlier step leaves 0, so
     * the result is timezone.hashCode(). Int overflow wraps silently. This must cover exactly the
     * fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (destinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lastExecutionStatus?.hashCode() ?: 0)
        result = 31 * result + (lastTriggeredTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (scheduledQueryArn?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, not just a type check. Two summaries with every field
        // null are equal.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail because of the class check above.
        other as ScheduledQuerySummary

        if (creationTime != other.creationTime) return false
        if (destinationConfiguration != other.destinationConfiguration) return false
        if (lastExecutionStatus != other.lastExecutionStatus) return false
        if (lastTriggeredTime != other.lastTriggeredTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (name != other.name) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (scheduleType != other.scheduleType) return false
        if (scheduledQueryArn != other.scheduledQueryArn) return false
        if (state != other.state) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * The builder starts with every current field, and block only changes what it sets. The
     * original is left untouched. destinationConfiguration and lastExecutionStatus are copied as
     * references to the same objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScheduledQuerySummary = Builder(this).apply(block).build()

    public companion object {
        // Allows ScheduledQuerySummary { ... } construction. Fields the block does not set stay
        // null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledQuerySummary = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp when the scheduled query was created.
         */
        public var creationTime: kotlin.Long? = null

        /**
         * The destination configuration of the scheduled query.
         */
        public var destinationConfiguration: aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration? = null

        /**
         * Status information about the most recent execution of the scheduled query.
         */
        public var lastExecutionStatus: aws.sdk.kotlin.services.cloudwatchlogs.model.ExecutionStatus? = null

        /**
         * The timestamp of when the scheduled query was last triggered.
         */
        public var lastTriggeredTime: kotlin.Long? = null

        /**
         * The timestamp when the scheduled query was last updated.
         */
        public var lastUpdatedTime: kotlin.Long? = null

        /**
         * The name of the scheduled query.
         */
        public var name: kotlin.String? = null

        /**
         * The schedule expression for the scheduled query.
         */
        public var scheduleExpression: kotlin.String? = null

        /**
         * The type of schedule used for this query.
         */
        public var scheduleType: aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduleType? = null

        /**
         * The Amazon Resource Name (ARN) of the scheduled query.
         */
        public var scheduledQueryArn: kotlin.String? = null

        /**
         * The current state of the scheduled query (ENABLED or DISABLED).
         */
        public var state: aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryState? = null

        /**
         * The timezone configured on the scheduled query.
         */
        public var timezone: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQuerySummary) : this() {
            this.creationTime = x.creationTime
            this.destinationConfiguration = x.destinationConfiguration
            this.lastExecutionStatus = x.lastExecutionStatus
            this.lastTriggeredTime = x.lastTriggeredTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.name = x.name
            this.scheduleExpression = x.scheduleExpression
            this.scheduleType = x.scheduleType
            this.scheduledQueryArn = x.scheduledQueryArn
            this.state = x.state
            this.timezone = x.timezone
        }

        /**
         * No validation happens here. Every field is optional, so a builder with nothing set still
         * produces a summary.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQuerySummary = ScheduledQuerySummary(this)

        /**
         * The destination configuration of the scheduled query.
         *
         * This is a convenience function that creates an instance of the [aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration.Builder] type
         * and then invokes the supplied [block] with 'this' as its receiver
         *
         * @param block a function for builder DSL
         */
        public fun destinationConfiguration(block: aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier destinationConfiguration with the result of block rather than
            // editing it. Settings from the earlier value are not carried over.
            this.destinationConfiguration = awsSdkKotlinServicesCloudwatchlogsModelDestinationConfigurationDslBuilderRef.invoke(block)
        }

        // No fields need correcting; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Refers to the DestinationConfiguration companion object. The builder function above calls invoke
 * on it.
 */
internal val awsSdkKotlinServicesCloudwatchlogsModelDestinationConfigurationDslBuilderRef = aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration
