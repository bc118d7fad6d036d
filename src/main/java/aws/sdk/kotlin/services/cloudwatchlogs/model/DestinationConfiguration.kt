/*
 * Builds a value with no properties: the companion's invoke runs the given block on a fresh
 * Builder, then build hands that builder to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a scheduled query delivers its results.
 */
public class DestinationConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DestinationConfiguration = DestinationConfiguration(this)

        /**
         * Builder has no fields to default, so this returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
