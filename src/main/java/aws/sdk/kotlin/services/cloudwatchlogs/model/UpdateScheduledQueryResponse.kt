package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scheduled query as it is after the update.
 */
public class UpdateScheduledQueryResponse private constructor(builder: Builder) {
    /**
     * When the scheduled query was created, in milliseconds since the epoch.
     */
    public val creationTime: Long? = builder.creationTime
    /**
     * The description of the scheduled query.
     */
    public val description: String? = builder.description
    /**
     * Where the scheduled query delivers its results.
     */
    public val destinationConfiguration: DestinationConfiguration? = builder.destinationConfiguration
    /**
     * The end of the queried time range, in seconds before the run.
     */
    public val endTimeOffset: Long? = builder.endTimeOffset
    /**
     * The ARN of the role the scheduled query runs as.
     */
    public val executionRoleArn: String? = builder.executionRoleArn
    /**
     * The outcome of the most recent run.
     */
    public val lastExecutionStatus: ExecutionStatus? = builder.lastExecutionStatus
    /**
     * When the scheduled query last ran, in milliseconds since the epoch.
     */
    public val lastTriggeredTime: Long? = builder.lastTriggeredTime
    /**
     * When the scheduled query was last changed, in milliseconds since the epoch.
     */
    public val lastUpdatedTime: Long? = builder.lastUpdatedTime
    /**
     * The log groups the query reads.
     */
    public val logGroupIdentifiers: List<String>? = builder.logGroupIdentifiers
    /**
     * The name of the scheduled query.
     */
    public val name: String? = builder.name
    /**
     * The query language of the query string.
     */
    public val queryLanguage: QueryLanguage? = builder.queryLanguage
    /**
     * The query that runs on the schedule.
     */
    public val queryString: String? = builder.queryString
    /**
     * When the schedule ends, in milliseconds since the epoch.
     */
    public val scheduleEndTime: Long? = builder.scheduleEndTime
    /**
     * The expression that gives the schedule.
     */
    public val scheduleExpression: String? = builder.scheduleExpression
    /**
     * When the schedule starts, in milliseconds since the epoch.
     */
    public val scheduleStartTime: Long? = builder.scheduleStartTime
    /**
     * How the schedule expression is written.
     */
    public val scheduleType: ScheduleType? = builder.scheduleType
    /**
     * The ARN of the scheduled query.
     */
    public val scheduledQueryArn: String? = builder.scheduledQueryArn
    /**
     * The start of the queried time range, in seconds before the run.
     */
    public val startTimeOffset: Long? = builder.startTimeOffset
    /**
     * Whether the scheduled query is enabled.
     */
    public val state: ScheduledQueryState? = builder.state
    /**
     * The timezone the schedule expression is read in.
     */
    public val timezone: String? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the scheduled query was created, in milliseconds since the epoch.
         */
        public var creationTime: Long? = null
        /**
         * The description of the scheduled query.
         */
        public var description: String? = null
        /**
         * Where the scheduled query delivers its results.
         */
        public var destinationConfiguration: DestinationConfiguration? = null
        /**
         * The end of the queried time range, in seconds before the run.
         */
        public var endTimeOffset: Long? = null
        /**
         * The ARN of the role the scheduled query runs as.
         */
        public var executionRoleArn: String? = null
        /**
         * The outcome of the most recent run.
         */
        public var lastExecutionStatus: ExecutionStatus? = null
        /**
         * When the scheduled query last ran, in milliseconds since the epoch.
         */
        public var lastTriggeredTime: Long? = null
        /**
         * When the scheduled query was last changed, in milliseconds since the epoch.
         */
        public var lastUpdatedTime: Long? = null
        /**
         * The log groups the query reads.
         */
        public var logGroupIdentifiers: List<String>? = null
        /**
         * The name of the scheduled query.
         */
        public var name: String? = null
        /**
         * The query language of the query string.
         */
        public var queryLanguage: QueryLanguage? = null
        /**
         * The query that runs on the schedule.
         */
        public var queryString: String? = null
        /**
         * When the schedule ends, in milliseconds since the epoch.
         */
        public var scheduleEndTime: Long? = null
        /**
         * The expression that gives the schedule.
         */
        public var scheduleExpression: String? = null
        /**
         * When the schedule starts, in milliseconds since the epoch.
         */
        public var scheduleStartTime: Long? = null
        /**
         * How the schedule expression is written.
         */
        public var scheduleType: ScheduleType? = null
        /**
         * The ARN of the scheduled query.
         */
        public var scheduledQueryArn: String? = null
        /**
         * The start of the queried time range, in seconds before the run.
         */
        public var startTimeOffset: Long? = null
        /**
         * Whether the scheduled query is enabled.
         */
        public var state: ScheduledQueryState? = null
        /**
         * The timezone the schedule expression is read in.
         */
        public var timezone: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryResponse = UpdateScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
