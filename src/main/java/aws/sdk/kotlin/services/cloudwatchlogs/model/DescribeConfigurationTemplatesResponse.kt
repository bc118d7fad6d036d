/*
 * Holds the result of a configuration-template listing as an immutable value filled from a mutable
 * Builder. New instances come from the companion invoke, which starts from an empty Builder, or
 * from copy, which starts from an existing response; either way the caller's block runs before
 * build() creates the object. equals, hashCode and toString each use both fields.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationTemplatesResponse private constructor(builder: Builder) {
    /**
     * List of sample configuration templates.
     */
    public val configurationTemplates: List<ConfigurationTemplate>? = builder.configurationTemplates

    /**
     * Pagination token.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeConfigurationTemplatesResponse(")
        append("configurationTemplates=$configurationTemplates,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each later field first multiplies the running total by 31.
        // For example, null templates with a token hashing to h give 31*0 + h = h.
        var result = configurationTemplates?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationTemplatesResponse

        if (configurationTemplates != other.configurationTemplates) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) starts from this response's values, so any field the block leaves alone keeps
     * its value. The list reference is reused, not duplicated.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeConfigurationTemplatesResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConfigurationTemplatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * List of sample configuration templates.
         */
        public var configurationTemplates: List<ConfigurationTemplate>? = null

        /**
         * Pagination token.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeConfigurationTemplatesResponse) : this() {
            this.configurationTemplates = x.configurationTemplates
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationTemplatesResponse = DescribeConfigurationTemplatesResponse(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
