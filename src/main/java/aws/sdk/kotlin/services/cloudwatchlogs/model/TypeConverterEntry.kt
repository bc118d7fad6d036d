package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One conversion of a type-converter processor.
 */
public class TypeConverterEntry private constructor(builder: Builder) {
    /**
     * The key whose value is converted.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    /**
     * The type to convert to.
     */
    public val type: Type = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverterEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The key whose value is converted.
         */
        public var key: String? = null
        /**
         * The type to convert to.
         */
        public var type: Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TypeConverterEntry = TypeConverterEntry(this)

        internal fun correctErrors(): Builder {
            if (type == null) type = Type.SdkUnknown("no value provided")
            if (key == null) key = ""
            return this
        }
    }
}
