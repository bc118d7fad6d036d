package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a scheduled query's results were delivered, and how that went.
 */
public class ScheduledQueryDestination private constructor(builder: Builder) {
    /**
     * The identifier of the destination.
     */
    public val destinationIdentifier: String? = builder.destinationIdentifier
    /**
     * The kind of destination.
     */
    public val destinationType: ScheduledQueryDestinationType? = builder.destinationType
    /**
     * The error, where delivery failed.
     */
    public val errorMessage: String? = builder.errorMessage
    /**
     * The identifier of what was delivered.
     */
    public val processedIdentifier: String? = builder.processedIdentifier
    /**
     * The status of the delivery.
     */
    public val status: ActionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the destination.
         */
        public var destinationIdentifier: String? = null
        /**
         * The kind of destination.
         */
        public var destinationType: ScheduledQueryDestinationType? = null
        /**
         * The error, where delivery failed.
         */
        public var errorMessage: String? = null
        /**
         * The identifier of what was delivered.
         */
        public var processedIdentifier: String? = null
        /**
         * The status of the delivery.
         */
        public var status: ActionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ScheduledQueryDestination = ScheduledQueryDestination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
