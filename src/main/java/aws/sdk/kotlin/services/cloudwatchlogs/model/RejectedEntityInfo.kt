package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Tells why the entity of a PutLogEvents call was rejected.
 */
public class RejectedEntityInfo private constructor(builder: Builder) {
    /**
     * The kind of fault found in the entity.
     */
    public val errorType: EntityRejectionErrorType? = builder.errorType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.RejectedEntityInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The kind of fault found in the entity.
         */
        public var errorType: EntityRejectionErrorType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.RejectedEntityInfo = RejectedEntityInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
