package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to replace a lookup table's body or description.
 */
public class UpdateLookupTableRequest private constructor(builder: Builder) {
    /**
     * The new description.
     */
    public val description: String? = builder.description
    /**
     * The ARN of the KMS key that encrypts the table.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The ARN of the lookup table.
     */
    public val lookupTableArn: String? = builder.lookupTableArn
    /**
     * The ID of a query whose results fill the table.
     */
    public val queryId: String? = builder.queryId
    /**
     * The new contents as CSV.
     */
    public val tableBody: String? = builder.tableBody

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The new description.
         */
        public var description: String? = null
        /**
         * The ARN of the KMS key that encrypts the table.
         */
        public var kmsKeyId: String? = null
        /**
         * The ARN of the lookup table.
         */
        public var lookupTableArn: String? = null
        /**
         * The ID of a query whose results fill the table.
         */
        public var queryId: String? = null
        /**
         * The new contents as CSV.
         */
        public var tableBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.UpdateLookupTableRequest = UpdateLookupTableRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
