/*
 * Models a response with no fields. invoke runs the block on an empty Builder, and build returns a
 * new instance, so every instance carries no data.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of GetLogObject: it carries no members.
 */
public class GetLogObjectResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogObjectResponse = GetLogObjectResponse(this)

        /**
         * Returns the same builder, as there are no fields to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
