package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes a scheduled query; members left null keep their values.
 */
public class UpdateScheduledQueryRequest private constructor(builder: Builder) {
    /**
     * The new description.
     */
    public val description: String? = builder.description
    /**
     * Where the scheduled query is to deliver its results.
     */
    public val destinationConfiguration: DestinationConfiguration? = builder.destinationConfiguration
    /**
     * The new end of the queried time range, in seconds before the run.
     */
    public val endTimeOffset: Long? = builder.endTimeOffset
    /**
     * The ARN of the role the scheduled query is to run as.
     */
    public val executionRoleArn: String? = builder.executionRoleArn
    /**
     * The name or ARN of the scheduled query to change.
     */
    public val identifier: String? = builder.identifier
    /**
     * The log groups the query is to read.
     */
    public val logGroupIdentifiers: List<String>? = builder.logGroupIdentifiers
    /**
     * The query language of the query string.
     */
    public val queryLanguage: QueryLanguage? = builder.queryLanguage
    /**
     * The new query.
     */
    public val queryString: String? = builder.queryString
    /**
     * When the schedule is to end, in milliseconds since the epoch.
     */
    public val scheduleEndTime: Long? = builder.scheduleEndTime
    /**
     * The new schedule expression.
     */
    public val scheduleExpression: String? = builder.scheduleExpression
    /**
     * When the schedule is to start, in milliseconds since the epoch.
     */
    public val scheduleStartTime: Long? = builder.scheduleStartTime
    /**
     * The new start of the queried time range, in seconds before the run.
     */
    public val startTimeOffset: Long? = builder.startTimeOffset
    /**
     * Whether the scheduled query is to be enabled.
     */
    public val state: ScheduledQueryState? = builder.state
    /**
     * The timezone the schedule expression is to be read in.
     */
    public val timezone: String? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The new description.
         */
        public var description: String? = null
        /**
         * Where the scheduled query is to deliver its results.
         */
        public var destinationConfiguration: DestinationConfiguration? = null
        /**
         * The new end of the queried time range, in seconds before the run.
         */
        public var endTimeOffset: Long? = null
        /**
         * The ARN of the role the scheduled query is to run as.
         */
        public var executionRoleArn: String? = null
        /**
         * The name or ARN of the scheduled query to change.
         */
        public var identifier: String? = null
        /**
         * The log groups the query is to read.
         */
        public var logGroupIdentifiers: List<String>? = null
        /**
         * The query language of the query string.
         */
        public var queryLanguage: QueryLanguage? = null
        /**
         * The new query.
         */
        public var queryString: String? = null
        /**
         * When the schedule is to end, in milliseconds since the epoch.
         */
        public var scheduleEndTime: Long? = null
        /**
         * The new schedule expression.
         */
        public var scheduleExpression: String? = null
        /**
         * When the schedule is to start, in milliseconds since the epoch.
         */
        public var scheduleStartTime: Long? = null
        /**
         * The new start of the queried time range, in seconds before the run.
         */
        public var startTimeOffset: Long? = null
        /**
         * Whether the scheduled query is to be enabled.
         */
        public var state: ScheduledQueryState? = null
        /**
         * The timezone the schedule expression is to be read in.
         */
        public var timezone: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateScheduledQueryRequest = UpdateScheduledQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
