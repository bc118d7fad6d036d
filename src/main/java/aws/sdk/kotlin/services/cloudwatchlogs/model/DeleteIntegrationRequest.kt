package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes an integration.
 */
public class DeleteIntegrationRequest private constructor(builder: Builder) {
    /**
     * The name of the integration.
     */
    public val integrationName: String? = builder.integrationName
    /**
     * Whether to delete it even while resources depend on it.
     */
    public val force: Boolean? = builder.force

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIntegrationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the integration.
         */
        public var integrationName: String? = null
        /**
         * Whether to delete it even while resources depend on it.
         */
        public var force: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIntegrationRequest = DeleteIntegrationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
