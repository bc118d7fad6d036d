/*
 * Represents the result of tagging a log group, which carries no data. invoke applies the block to
 * a Builder that has no properties and constructs an empty instance.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of TagLogGroup: it carries no members.
 */
public class TagLogGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupResponse = TagLogGroupResponse(this)

        /**
         * There is nothing to fill in, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
