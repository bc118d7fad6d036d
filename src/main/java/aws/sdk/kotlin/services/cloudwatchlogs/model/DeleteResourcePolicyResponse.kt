/*
 * Holds the memberless result of deleting a resource policy. Instances come from the companion
 * invoke, which configures a new Builder and builds the response from it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of DeleteResourcePolicy: it carries no members.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Because this constructor is internal, code outside the module cannot create a Builder
         * directly and must use invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
