package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field that delivered records may hold.
 */
public class RecordField private constructor(builder: Builder) {
    /**
     * Whether every record holds the field.
     */
    public val mandatory: Boolean? = builder.mandatory
    /**
     * The name of the field.
     */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.RecordField = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Whether every record holds the field.
         */
        public var mandatory: Boolean? = null
        /**
         * The name of the field.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.RecordField = RecordField(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
