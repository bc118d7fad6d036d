package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter of a saved query: its name, default value and description.
 */
public class QueryParameter private constructor(builder: Builder) {
    /**
     * The value used when the query is run without one.
     */
    public val defaultValue: String? = builder.defaultValue
    /**
     * What the parameter is for.
     */
    public val description: String? = builder.description
    /**
     * The name of the parameter.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The value used when the query is run without one.
         */
        public var defaultValue: String? = null
        /**
         * What the parameter is for.
         */
        public var description: String? = null
        /**
         * The name of the parameter.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.QueryParameter = QueryParameter(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
