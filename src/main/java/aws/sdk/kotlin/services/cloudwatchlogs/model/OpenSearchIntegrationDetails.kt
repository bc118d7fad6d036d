/*
 * Holds OpenSearch integration details with no fields. Instances come only from invoke, which
 * applies the block to a new Builder and calls build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an OpenSearch integration; this client reads none of its fields.
 */
public class OpenSearchIntegrationDetails private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.OpenSearchIntegrationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.OpenSearchIntegrationDetails = OpenSearchIntegrationDetails(this)

        /**
         * There is nothing to default, so the builder comes back as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
