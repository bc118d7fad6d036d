/*
 * Holds the result of a PutDestination call in a read-only object made through its Builder: the
 * companion invoke applies the caller's lambda to a new Builder, and build passes that builder to
 * the private constructor, which copies its destination.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a PutDestination call.
 */
public class PutDestinationResponse private constructor(builder: Builder) {
    /**
     * The destination as stored.
     */
    public val destination: Destination? = builder.destination

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The destination as stored.
         */
        public var destination: Destination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationResponse = PutDestinationResponse(this)

        /**
         * Leaves the builder as it is, so destination may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
