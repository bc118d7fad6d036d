/*
 * Wraps the field index policy returned by a PutIndexPolicy call. Instances come from the
 * companion invoke, which sets fields on a new Builder through the caller's lambda and then
 * builds; the constructor copies indexPolicy, which stays null if unset.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The field index policy now set on the log group.
 */
public class PutIndexPolicyResponse private constructor(builder: Builder) {
    /**
     * The index policy.
     */
    public val indexPolicy: IndexPolicy? = builder.indexPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutIndexPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The index policy.
         */
        public var indexPolicy: IndexPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutIndexPolicyResponse = PutIndexPolicyResponse(this)

        /**
         * Makes no changes and returns this builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
