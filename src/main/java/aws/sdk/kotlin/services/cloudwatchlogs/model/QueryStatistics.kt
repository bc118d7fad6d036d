package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The figures of a query.
 */
public class QueryStatistics private constructor(builder: Builder) {
    /**
     * The number of bytes scanned.
     */
    public val bytesScanned: Double? = builder.bytesScanned
    /**
     * The estimated number of bytes skipped.
     */
    public val estimatedBytesSkipped: Double? = builder.estimatedBytesSkipped
    /**
     * The estimated number of records skipped.
     */
    public val estimatedRecordsSkipped: Double? = builder.estimatedRecordsSkipped
    /**
     * The number of log groups scanned.
     */
    public val logGroupsScanned: Double? = builder.logGroupsScanned
    /**
     * The number of records that matched.
     */
    public val recordsMatched: Double? = builder.recordsMatched
    /**
     * The number of records scanned.
     */
    public val recordsScanned: Double? = builder.recordsScanned

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryStatistics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The number of bytes scanned.
         */
        public var bytesScanned: Double? = null
        /**
         * The estimated number of bytes skipped.
         */
        public var estimatedBytesSkipped: Double? = null
        /**
         * The estimated number of records skipped.
         */
        public var estimatedRecordsSkipped: Double? = null
        /**
         * The number of log groups scanned.
         */
        public var logGroupsScanned: Double? = null
        /**
         * The number of records that matched.
         */
        public var recordsMatched: Double? = null
        /**
         * The number of records scanned.
         */
        public var recordsScanned: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryStatistics = QueryStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
