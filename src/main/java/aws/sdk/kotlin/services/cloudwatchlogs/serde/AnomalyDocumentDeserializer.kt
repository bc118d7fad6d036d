/*
 * Reads one Anomaly object from a structured deserializer and returns the built model. It first
 * declares one field descriptor per known member and registers them all in an object descriptor.
 * It then pulls fields one at a time until the struct ends, writing each recognized value into an
 * Anomaly.Builder. The log sample and pattern token lists hand each element to
 * deserializeLogEventDocument and deserializePatternTokenDocument, which read from the same
 * deserializer. Finally, correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Anomaly
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.PatternToken
import aws.sdk.kotlin.services.cloudwatchlogs.model.State
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnomalyDocument(deserializer: Deserializer) : Anomaly  {
    val builder = Anomaly.Builder()
    // These descriptors are created on every call. The order in which they are passed to field()
    // in OBJ_DESCRIPTOR gives each one the index that findNextFieldIndex reports, and the when
    // branches below compare against that index.
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("active"))
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))
    val ANOMALYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FIRSTSEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("firstSeen"))
    val HISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("histogram"))
    val ISPATTERNLEVELSUPPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPatternLevelSuppression"))
    val LASTSEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastSeen"))
    val LOGGROUPARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupArnList"))
    val LOGSAMPLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logSamples"))
    val PATTERNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternId"))
    val PATTERNREGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternRegex"))
    val PATTERNSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternString"))
    val PATTERNTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("patternTokens"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("priority"))
    // State is declared with an enum kind, but its wire value is read as a plain string and mapped
    // through State.fromValue.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val SUPPRESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressed"))
    val SUPPRESSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("suppressedDate"))
    val SUPPRESSEDUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("suppressedUntil"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVE_DESCRIPTOR)
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(ANOMALYID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FIRSTSEEN_DESCRIPTOR)
        field(HISTOGRAM_DESCRIPTOR)
        field(ISPATTERNLEVELSUPPRESSION_DESCRIPTOR)
        field(LASTSEEN_DESCRIPTOR)
        field(LOGGROUPARNLIST_DESCRIPTOR)
        field(LOGSAMPLES_DESCRIPTOR)
        field(PATTERNID_DESCRIPTOR)
        field(PATTERNREGEX_DESCRIPTOR)
        field(PATTERNSTRING_DESCRIPTOR)
        field(PATTERNTOKENS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPRESSED_DESCRIPTOR)
        field(SUPPRESSEDDATE_DESCRIPTOR)
        field(SUPPRESSEDUNTIL_DESCRIPTOR)
    }
    // Fields can arrive in any order, and each pass dispatches on the next field's index. A member
    // absent from the input leaves its builder property unset. If a member appears twice, the
    // later assignment replaces the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVE_DESCRIPTOR.index -> builder.active = deserializeBoolean()
                ANOMALYDETECTORARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                ANOMALYID_DESCRIPTOR.index -> builder.anomalyId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FIRSTSEEN_DESCRIPTOR.index -> builder.firstSeen = deserializeLong()
                // The histogram map has string keys and Long values, and entries are added in the
                // order they are read. A repeated key overwrites the earlier entry, so
                // {"a":1,"a":2} yields a=2. An empty map yields an empty map, not null.
                HISTOGRAM_DESCRIPTOR.index -> builder.histogram = deserializer.deserializeMap(HISTOGRAM_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Long>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value for a key is rejected with DeserializationException instead
                        // of being stored or skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'histogram'.")
                        val v0 = deserializeLong()
                        map0[k0] = v0
                    }
                    map0
                }
                ISPATTERNLEVELSUPPRESSION_DESCRIPTOR.index -> builder.isPatternLevelSuppression = deserializeBoolean()
                LASTSEEN_DESCRIPTOR.index -> builder.lastSeen = deserializeLong()
                // Each element must be non-null or the whole read fails. An empty array produces
                // an empty list rather than leaving logGroupArnList unset.
                LOGGROUPARNLIST_DESCRIPTOR.index -> builder.logGroupArnList = deserializer.deserializeList(LOGGROUPARNLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'logGroupArnList'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                LOGSAMPLES_DESCRIPTOR.index -> builder.logSamples = deserializer.deserializeList(LOGSAMPLES_DESCRIPTOR) {
                    val col0 = mutableListOf<LogEvent>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'logSamples'.")
                        // The nested reader consumes the element's whole object from the shared
                        // deserializer, so the element loop resumes at the next element.
                        val el0 = deserializeLogEventDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PATTERNID_DESCRIPTOR.index -> builder.patternId = deserializeString()
                PATTERNREGEX_DESCRIPTOR.index -> builder.patternRegex = deserializeString()
                PATTERNSTRING_DESCRIPTOR.index -> builder.patternString = deserializeString()
                PATTERNTOKENS_DESCRIPTOR.index -> builder.patternTokens = deserializer.deserializeList(PATTERNTOKENS_DESCRIPTOR) {
                    val col0 = mutableListOf<PatternToken>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'patternTokens'.")
                        // As with logSamples, a null element throws, and each element is read as a
                        // full nested structure.
                        val el0 = deserializePatternTokenDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeString()
                // The enum conversion happens here, after the raw string has been read.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { State.fromValue(it) }
                SUPPRESSED_DESCRIPTOR.index -> builder.suppressed = deserializeBoolean()
                SUPPRESSEDDATE_DESCRIPTOR.index -> builder.suppressedDate = deserializeLong()
                SUPPRESSEDUNTIL_DESCRIPTOR.index -> builder.suppressedUntil = deserializeLong()
                // A null index means the struct has no more fields, so the loop ends. Field names
                // that match no descriptor fall through to the else branch, which skips their
                // value without storing it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the filled builder before build.
    builder.correctErrors()
    return builder.build()
}
