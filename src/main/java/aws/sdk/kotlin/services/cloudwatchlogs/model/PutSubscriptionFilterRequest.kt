package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A subscription filter to create or replace on a log group.
 */
public class PutSubscriptionFilterRequest private constructor(builder: Builder) {
    /**
     * Whether the filter applies to the transformed version of the events.
     */
    public val applyOnTransformedLogs: Boolean? = builder.applyOnTransformedLogs
    /**
     * The ARN of the destination that receives the matched events.
     */
    public val destinationArn: String? = builder.destinationArn
    /**
     * How the events are distributed to the destination.
     */
    public val distribution: Distribution? = builder.distribution
    /**
     * The system fields to send with each event.
     */
    public val emitSystemFields: List<String>? = builder.emitSystemFields
    /**
     * The criteria that select the events the filter applies to.
     */
    public val fieldSelectionCriteria: String? = builder.fieldSelectionCriteria
    /**
     * The name of the filter.
     */
    public val filterName: String? = builder.filterName
    /**
     * The pattern the events are matched against.
     */
    public val filterPattern: String? = builder.filterPattern
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The ARN of the role that lets the service deliver to the destination.
     */
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether the filter applies to the transformed version of the events.
         */
        public var applyOnTransformedLogs: Boolean? = null
        /**
         * The ARN of the destination that receives the matched events.
         */
        public var destinationArn: String? = null
        /**
         * How the events are distributed to the destination.
         */
        public var distribution: Distribution? = null
        /**
         * The system fields to send with each event.
         */
        public var emitSystemFields: List<String>? = null
        /**
         * The criteria that select the events the filter applies to.
         */
        public var fieldSelectionCriteria: String? = null
        /**
         * The name of the filter.
         */
        public var filterName: String? = null
        /**
         * The pattern the events are matched against.
         */
        public var filterPattern: String? = null
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The ARN of the role that lets the service deliver to the destination.
         */
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest = PutSubscriptionFilterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
