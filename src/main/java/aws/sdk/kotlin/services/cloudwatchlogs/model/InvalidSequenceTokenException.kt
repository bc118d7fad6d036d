/*
 * Models the error returned when a sequence token is rejected, carrying the token that was
 * expected alongside the message passed to the base exception. Instances are built only through
 * the Builder. The companion invoke applies a block to a fresh Builder, and copy seeds one from an
 * existing instance before applying overrides. Equality, hashing and toString all use exactly
 * these two fields.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The sequence token is not valid. You can get the correct sequence token in the `expectedSequenceToken`
 * field in the `InvalidSequenceTokenException` message.
 */
public class InvalidSequenceTokenException private constructor(builder: Builder) :
    CloudWatchLogsException(builder.message) {
    /**
     * Null unless set on the builder, and fixed once the instance is constructed.
     */
    public val expectedSequenceToken: kotlin.String? = builder.expectedSequenceToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidSequenceTokenException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidSequenceTokenException(")
        append("expectedSequenceToken=$expectedSequenceToken,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier and treats null as 0, so two nulls
        // give 31*0+0 = 0; this stays consistent with equals, which compares the same two fields.
        var result = expectedSequenceToken?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one even if its
        // fields match.
        if (other == null || this::class != other::class) return false

        other as InvalidSequenceTokenException

        if (expectedSequenceToken != other.expectedSequenceToken) return false
        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidSequenceTokenException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expectedSequenceToken: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidSequenceTokenException) : this() {
            this.expectedSequenceToken = x.expectedSequenceToken
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidSequenceTokenException = InvalidSequenceTokenException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    init {
        // Runs for every instance and tags the error as a client-side fault in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
