/*
 * Models the error raised when a service limit is exceeded, carrying only the message passed to
 * the base exception. Instances are built through the Builder, either fresh through the companion
 * invoke block or seeded from an existing instance through copy. Equality, hashing and toString
 * depend only on that message.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A service limit has been exceeded.
 */
public class LimitExceededException private constructor(builder: Builder) :
    CloudWatchLogsException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so two instances without messages hash alike and also
        // compare equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LimitExceededException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        // Returns the builder unchanged; nothing is defaulted or validated before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    init {
        // Every instance is tagged as a client-side error in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
