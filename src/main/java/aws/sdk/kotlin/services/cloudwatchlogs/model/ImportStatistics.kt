/*
 * Holds the byte count of an import as an immutable value: invoke runs the caller's block on a
 * fresh Builder, and build copies bytesImported once, so later Builder changes do not reach the
 * built object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The figures of an import.
 */
public class ImportStatistics private constructor(builder: Builder) {
    /**
     * The number of bytes imported.
     */
    public val bytesImported: Long? = builder.bytesImported

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The number of bytes imported.
         */
        public var bytesImported: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatistics = ImportStatistics(this)

        /**
         * Leaves the builder as is, so bytesImported may remain null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
