package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The entity that a batch of log events is associated with.
 */
public class Entity private constructor(builder: Builder) {
    /**
     * Further attributes of the entity.
     */
    public val attributes: Map<String, String>? = builder.attributes
    /**
     * The attributes that identify the entity.
     */
    public val keyAttributes: Map<String, String>? = builder.keyAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.Entity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Further attributes of the entity.
         */
        public var attributes: Map<String, String>? = null
        /**
         * The attributes that identify the entity.
         */
        public var keyAttributes: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.Entity = Entity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
