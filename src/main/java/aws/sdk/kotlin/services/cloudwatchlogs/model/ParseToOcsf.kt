package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A log processor that parses log events into the OCSF format.
 */
public class ParseToOcsf private constructor(builder: Builder) {
    /**
     * The kind of source of the log events.
     */
    public val eventSource: EventSource = requireNotNull(builder.eventSource) { "A non-null value must be provided for eventSource" }
    /**
     * The version of the mapping used.
     */
    public val mappingVersion: String? = builder.mappingVersion
    /**
     * The OCSF version to produce.
     */
    public val ocsfVersion: OcsfVersion = requireNotNull(builder.ocsfVersion) { "A non-null value must be provided for ocsfVersion" }
    /**
     * The key holding the value to parse.
     */
    public val source: String? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseToOcsf = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The kind of source of the log events.
         */
        public var eventSource: EventSource? = null
        /**
         * The version of the mapping used.
         */
        public var mappingVersion: String? = null
        /**
         * The OCSF version to produce.
         */
        public var ocsfVersion: OcsfVersion? = null
        /**
         * The key holding the value to parse.
         */
        public var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ParseToOcsf = ParseToOcsf(this)

        internal fun correctErrors(): Builder {
            if (eventSource == null) eventSource = EventSource.SdkUnknown("no value provided")
            if (ocsfVersion == null) ocsfVersion = OcsfVersion.SdkUnknown("no value provided")
            return this
        }
    }
}
