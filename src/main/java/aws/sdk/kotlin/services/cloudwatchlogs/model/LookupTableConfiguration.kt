package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a lookup table.
 */
public class LookupTableConfiguration private constructor(builder: Builder) {
    /**
     * The description of the table.
     */
    public val description: String? = builder.description
    /**
     * The ARN of the KMS key that encrypts the table.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * The ARN of the role used to read the table.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * The name of the table.
     */
    public val tableName: String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }
    /**
     * The tags of the table.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.LookupTableConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The description of the table.
         */
        public var description: String? = null
        /**
         * The ARN of the KMS key that encrypts the table.
         */
        public var kmsKeyId: String? = null
        /**
         * The ARN of the role used to read the table.
         */
        public var roleArn: String? = null
        /**
         * The name of the table.
         */
        public var tableName: String? = null
        /**
         * The tags of the table.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.LookupTableConfiguration = LookupTableConfiguration(this)

        internal fun correctErrors(): Builder {
            if (roleArn == null) roleArn = ""
            if (tableName == null) tableName = ""
            return this
        }
    }
}
