package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about one CloudWatch Logs anomaly.
 */
public class Anomaly private constructor(builder: Builder) {
    /**
     * Whether this pattern is still appearing. If so, this value is `true`. If this value is `false`, the log pattern associated with this anomaly hasn't been seen recently.
     */
    public val active: Boolean = requireNotNull(builder.active) { "A non-null value must be provided for active" }
    /**
     * The ARN of the anomaly detector that detected this anomaly.
     */
    public val anomalyDetectorArn: String = requireNotNull(builder.anomalyDetectorArn) { "A non-null value must be provided for anomalyDetectorArn" }
    /**
     * A unique ID for this anomaly.
     */
    public val anomalyId: String = requireNotNull(builder.anomalyId) { "A non-null value must be provided for anomalyId" }
    /**
     * For pattern anomalies, contains a description of how much this pattern is happening now and the usual amount.
     */
    public val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }
    /**
     * The date and time when this anomaly was first detected. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
     */
    public val firstSeen: Long = builder.firstSeen
    /**
     * The actual number of log events that occurred during the anomaly or suppression period. For each timestamp, the value indicates that the number of log events that occurred during the one-hour period ending at that timestamp.
     */
    public val histogram: Map<String, kotlin.Long> = requireNotNull(builder.histogram) { "A non-null value must be provided for histogram" }
    /**
     * Whether this is a pattern anomaly or pattern suppression.
     */
    public val isPatternLevelSuppression: kotlin.Boolean? = builder.isPatternLevelSuppression
    /**
     * The date and time when this anomaly was most recently seen. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
     */
    public val lastSeen: Long = builder.lastSeen
    /**
     * The ARN of the log groups that are associated with this anomaly.
     */
    public val logGroupArnList: List<String> = requireNotNull(builder.logGroupArnList) { "A non-null value must be provided for logGroupArnList" }
    /**
     * An array of example log event messages that are associated with this anomaly.
     */
    public val logSamples: List<LogEvent> = requireNotNull(builder.logSamples) { "A non-null value must be provided for logSamples" }
    /**
     * The unique ID of the pattern that is associated with this anomaly.
     */
    public val patternId: String = requireNotNull(builder.patternId) { "A non-null value must be provided for patternId" }
    /**
     * If this anomaly was detected by using a regular expression (regex), this field displays the regex.
     */
    public val patternRegex: String? = builder.patternRegex
    /**
     * The pattern used to find this anomaly in other log events.
     */
    public val patternString: String = requireNotNull(builder.patternString) { "A non-null value must be provided for patternString" }
    /**
     * A list of the tokens in the pattern that is associated with this anomaly.
     */
    public val patternTokens: List<PatternToken> = requireNotNull(builder.patternTokens) { "A non-null value must be provided for patternTokens" }
    /**
     * The priority assigned to this anomaly by CloudWatch Logs based on the anomaly's characteristics.
     */
    public val priority: String? = builder.priority
    /**
     * The state of this anomaly. If an anomaly is suppressed, this value is `SUPPRESSED`. Otherwise, this value is `ACTIVE`.
     */
    public val state: aws.sdk.kotlin.services.cloudwatchlogs.model.State = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    /**
     * Whether the anomaly has been suppressed. If it has been suppressed, this value is `true`. Otherwise, this value is `false`.
     */
    public val suppressed: kotlin.Boolean? = builder.suppressed
    /**
     * If this anomaly is suppressed, the date and time when it was suppressed. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
     */
    public val suppressedDate: Long = builder.suppressedDate
    /**
     * If this anomaly is suppressed, this field displays the date and time until which the anomaly is being suppressed. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
     */
    public val suppressedUntil: Long = builder.suppressedUntil

    /**
     * Prints every field, including description, the pattern strings and the full logSamples list,
     * with no field left out.
     */
    override fun toString(): String = buildString {
        append("Anomaly(")
        append("active=$active,")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyId=$anomalyId,")
        append("description=$description,")
        append("firstSeen=$firstSeen,")
        append("histogram=$histogram,")
        append("isPatternLevelSuppression=$isPatternLevelSuppression,")
        append("lastSeen=$lastSeen,")
        append("logGroupArnList=$logGroupArnList,")
        append("logSamples=$logSamples,")
        append("patternId=$patternId,")
        append("patternRegex=$patternRegex,")
        append("patternString=$patternString,")
        append("patternTokens=$patternTokens,")
        append("priority=$priority,")
        append("state=$state,")
        append("suppressed=$suppressed,")
        append("suppressedDate=$suppressedDate,")
        append("suppressedUntil=$suppressedUntil")
        append(")")
    }

    /**
     * Combines the same nineteen fields that equals compares, so equal objects always hash alike.
     * Any field added to equals must be added here too. Each step multiplies by 31 and adds the
     * next field's hash, so with two fields a and b the result is 31 * a.hashCode() +
     * b.hashCode().
     */
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + (anomalyDetectorArn.hashCode())
        result = 31 * result + (anomalyId.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (firstSeen.hashCode())
        result = 31 * result + (histogram.hashCode())
        // A null optional field contributes 0, which keeps the hash defined when it is absent.
        result = 31 * result + ((isPatternLevelSuppression?.hashCode() ?: 0))
        result = 31 * result + (lastSeen.hashCode())
        result = 31 * result + (logGroupArnList.hashCode())
        result = 31 * result + (logSamples.hashCode())
        result = 31 * result + (patternId.hashCode())
        result = 31 * result + ((patternRegex?.hashCode() ?: 0))
        result = 31 * result + (patternString.hashCode())
        result = 31 * result + (patternTokens.hashCode())
        result = 31 * result + ((priority?.hashCode() ?: 0))
        result = 31 * result + (state.hashCode())
        result = 31 * result + ((suppressed?.hashCode() ?: 0))
        result = 31 * result + (suppressedDate.hashCode())
        result = 31 * result + (suppressedUntil.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other type is never equal, even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as Anomaly

        // Checks fields one at a time and returns false at the first difference. The lists and the
        // map are compared by content through their own equals.
        if (active != other.active) return false
        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (anomalyId != other.anomalyId) return false
        if (description != other.description) return false
        if (firstSeen != other.firstSeen) return false
        if (histogram != other.histogram) return false
        if (isPatternLevelSuppression != other.isPatternLevelSuppression) return false
        if (lastSeen != other.lastSeen) return false
        if (logGroupArnList != other.logGroupArnList) return false
        if (logSamples != other.logSamples) return false
        if (patternId != other.patternId) return false
        if (patternRegex != other.patternRegex) return false
        if (patternString != other.patternString) return false
        if (patternTokens != other.patternTokens) return false
        if (priority != other.priority) return false
        if (state != other.state) return false
        if (suppressed != other.suppressed) return false
        if (suppressedDate != other.suppressedDate) return false
        if (suppressedUntil != other.suppressedUntil) return false

        return true
    }

    /**
     * Starts from a builder holding every current value, applies the block, then runs the
     * constructor checks again. Setting a required field to null inside the block makes build()
     * throw IllegalArgumentException. The lists and the map are handed over as the same
     * references, not copied.
     */
    public inline fun copy(block: Anomaly.Builder.() -> kotlin.Unit = {}): Anomaly = Anomaly.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Whether this pattern is still appearing. If so, this value is `true`. If this value is `false`, the log pattern associated with this anomaly hasn't been seen recently.
         */
        public var active: kotlin.Boolean? = null
        /**
         * The ARN of the anomaly detector that detected this anomaly.
         */
        public var anomalyDetectorArn: String? = null
        /**
         * A unique ID for this anomaly.
         */
        public var anomalyId: String? = null
        /**
         * For pattern anomalies, contains a description of how much this pattern is happening now and the usual amount.
         */
        public var description: String? = null
        /**
         * The date and time when this anomaly was first detected. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
         */
        public var firstSeen: Long = 0
        /**
         * The actual number of log events that occurred during the anomaly or suppression period. For each timestamp, the value indicates that the number of log events that occurred during the one-hour period ending at that timestamp.
         */
        public var histogram: Map<String, kotlin.Long>? = null
        /**
         * Whether this is a pattern anomaly or pattern suppression.
         */
        public var isPatternLevelSuppression: kotlin.Boolean? = null
        /**
         * The date and time when this anomaly was most recently seen. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
         */
        public var lastSeen: Long = 0
        /**
         * The ARN of the log groups that are associated with this anomaly.
         */
        public var logGroupArnList: List<String>? = null
        /**
         * An array of example log event messages that are associated with this anomaly.
         */
        public var logSamples: List<LogEvent>? = null
        /**
         * The unique ID of the pattern that is associated with this anomaly.
         */
        public var patternId: String? = null
        /**
         * If this anomaly was detected by using a regular expression (regex), this field displays the regex.
         */
        public var patternRegex: String? = null
        /**
         * The pattern used to find this anomaly in other log events.
         */
        public var patternString: String? = null
        /**
         * A list of the tokens in the pattern that is associated with this anomaly.
         */
        public var patternTokens: List<PatternToken>? = null
        /**
         * The priority assigned to this anomaly by CloudWatch Logs based on the anomaly's characteristics.
         */
        public var priority: String? = null
        /**
         * The state of this anomaly. If an anomaly is suppressed, this value is `SUPPRESSED`. Otherwise, this value is `ACTIVE`.
         */
        public var state: aws.sdk.kotlin.services.cloudwatchlogs.model.State? = null
        /**
         * Whether the anomaly has been suppressed. If it has been suppressed, this value is `true`. Otherwise, this value is `false`.
         */
        public var suppressed: kotlin.Boolean? = null
        /**
         * If this anomaly is suppressed, the date and time when it was suppressed. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
         */
        public var suppressedDate: Long = 0
        /**
         * If this anomaly is suppressed, this field displays the date and time until which the anomaly is being suppressed. This is expressed as the number of milliseconds since Jan 1, 1970 00:00:00 UTC.
         */
        public var suppressedUntil: Long = 0

        // @PublishedApi lets the public inline functions copy and invoke call this internal member
        // from code outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Anomaly) : this() {
            this.active = x.active
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyId = x.anomalyId
            this.description = x.description
            this.firstSeen = x.firstSeen
            this.histogram = x.histogram
            this.isPatternLevelSuppression = x.isPatternLevelSuppression
            this.lastSeen = x.lastSeen
            this.logGroupArnList = x.logGroupArnList
            this.logSamples = x.logSamples
            this.patternId = x.patternId
            this.patternRegex = x.patternRegex
            this.patternString = x.patternString
            this.patternTokens = x.patternTokens
            this.priority = x.priority
            this.state = x.state
            this.suppressed = x.suppressed
            this.suppressedDate = x.suppressedDate
            this.suppressedUntil = x.suppressedUntil
        }

        // Every requireNotNull check runs here. A builder with a required field still null throws
        // IllegalArgumentException instead of producing a partly filled object.
        @PublishedApi
        internal fun build(): Anomaly = Anomaly(this)

        // Fills each field that the constructor checks with requireNotNull with a placeholder, so
        // a following build() cannot throw for a missing value. Nullable fields and the Long
        // timestamps, which already default to 0, are left untouched. Returns the same builder, so
        // calls can be chained.
        internal fun correctErrors(): Builder {
            // A missing active flag is read as false. Strings become empty and collections become
            // empty, never null.
            if (active == null) active = false
            if (anomalyDetectorArn == null) anomalyDetectorArn = ""
            if (anomalyId == null) anomalyId = ""
            if (description == null) description = ""
            if (histogram == null) histogram = mapOf<String, kotlin.Long>()
            if (logGroupArnList == null) logGroupArnList = listOf<String>()
            if (logSamples == null) logSamples = listOf<LogEvent>()
            if (patternId == null) patternId = ""
            if (patternString == null) patternString = ""
            if (patternTokens == null) patternTokens = listOf<PatternToken>()
            // State has no plain default value, so a missing one becomes SdkUnknown carrying "no
            // value provided" instead of null.
            if (state == null) state = aws.sdk.kotlin.services.cloudwatchlogs.model.State.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        /**
         * Supports Anomaly { ... } construction. Fields not set keep the builder defaults, so the
         * Long timestamps come out as 0, but any unset required field makes build() throw.
         */
        public inline operator fun invoke(block: Anomaly.Builder.() -> kotlin.Unit): Anomaly = Anomaly.Builder().apply(block).build()
    }
}
