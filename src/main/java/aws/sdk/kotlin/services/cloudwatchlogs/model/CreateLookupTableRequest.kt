package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create a lookup table from a CSV body.
 */
public class CreateLookupTableRequest private constructor(builder: Builder) {
    /**
     * A description of the lookup table.
     */
    public val description: String? = builder.description
    /**
     * The ARN of the KMS key that encrypts the table.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The name of the lookup table.
     */
    public val lookupTableName: String? = builder.lookupTableName
    /**
     * The ID of a query whose results fill the table.
     */
    public val queryId: String? = builder.queryId
    /**
     * The table's contents as CSV.
     */
    public val tableBody: String? = builder.tableBody
    /**
     * Tags to put on the lookup table.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A description of the lookup table.
         */
        public var description: String? = null
        /**
         * The ARN of the KMS key that encrypts the table.
         */
        public var kmsKeyId: String? = null
        /**
         * The name of the lookup table.
         */
        public var lookupTableName: String? = null
        /**
         * The ID of a query whose results fill the table.
         */
        public var queryId: String? = null
        /**
         * The table's contents as CSV.
         */
        public var tableBody: String? = null
        /**
         * Tags to put on the lookup table.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLookupTableRequest = CreateLookupTableRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
