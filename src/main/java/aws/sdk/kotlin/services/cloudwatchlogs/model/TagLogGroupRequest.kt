package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of TagLogGroup: the tags to add to a log group.
 */
public class TagLogGroupRequest private constructor(builder: Builder) {
    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName
    /**
     * The tags to add; a key already on the group takes the new value.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the log group.
         */
        public var logGroupName: String? = null
        /**
         * The tags to add; a key already on the group takes the new value.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.TagLogGroupRequest = TagLogGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
