package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One batch of an import.
 */
public class ImportBatch private constructor(builder: Builder) {
    /**
     * The ID of the batch.
     */
    public val batchId: String? = builder.batchId
    /**
     * The error of the batch, if it failed.
     */
    public val errorMessage: String? = builder.errorMessage
    /**
     * The status of the batch.
     */
    public val status: ImportStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportBatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the batch.
         */
        public var batchId: String? = null
        /**
         * The error of the batch, if it failed.
         */
        public var errorMessage: String? = null
        /**
         * The status of the batch.
         */
        public var status: ImportStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportBatch = ImportBatch(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
