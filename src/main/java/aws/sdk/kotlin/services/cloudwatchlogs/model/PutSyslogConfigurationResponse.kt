/*
 * Carries the empty result of a PutSyslogConfiguration call; an instance is made by the companion
 * invoke, which applies the caller's lambda to a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to a PutSyslogConfiguration call.
 */
public class PutSyslogConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.PutSyslogConfigurationResponse = PutSyslogConfigurationResponse(this)

        /**
         * No field exists to fill, so this returns the builder untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
