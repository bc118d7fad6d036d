package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a delivery from a configuration template works with table storage; this client reads none of its members.
 */
public class S3TablesIntegration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.S3TablesIntegration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.S3TablesIntegration = S3TablesIntegration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
