package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a saved query definition.
 */
public class DeleteQueryDefinitionRequest private constructor(builder: Builder) {
    /**
     * The ID of the query definition to delete.
     */
    public val queryDefinitionId: String? = builder.queryDefinitionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteQueryDefinitionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the query definition to delete.
         */
        public var queryDefinitionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteQueryDefinitionRequest = DeleteQueryDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
