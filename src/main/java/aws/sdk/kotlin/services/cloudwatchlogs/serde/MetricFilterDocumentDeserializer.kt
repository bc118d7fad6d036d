/*
 * Reads one JSON object into a MetricFilter. Local field descriptors map JSON keys to wire kinds,
 * and an object descriptor groups them. A loop inside deserializeStruct asks for the next known
 * field and assigns its decoded value to a builder. Two list members are read element by element;
 * the transformation elements are each handed to deserializeMetricTransformationDocument. Unknown
 * members are skipped, and correctErrors runs on the builder before build returns the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricTransformation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricFilterDocument(deserializer: Deserializer): MetricFilter {
    val builder = MetricFilter.Builder()
    // These descriptors are created anew on every call. Each one pairs a wire kind with an exact
    // JSON key, so a key spelled differently in the payload falls to skipValue and leaves the
    // builder property unset.
    val APPLYONTRANSFORMEDLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyOnTransformedLogs"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val EMITSYSTEMFIELDDIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("emitSystemFieldDimensions"))
    val FIELDSELECTIONCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldSelectionCriteria"))
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val METRICTRANSFORMATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricTransformations"))
    // Only fields registered here can be reported by findNextFieldIndex, and the when below
    // matches on each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYONTRANSFORMEDLOGS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(EMITSYSTEMFIELDDIMENSIONS_DESCRIPTOR)
        field(FIELDSELECTIONCRITERIA_DESCRIPTOR)
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(METRICTRANSFORMATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a member appears twice in one object, it is assigned again, so the last
            // occurrence wins.
            when (findNextFieldIndex()) {
                APPLYONTRANSFORMEDLOGS_DESCRIPTOR.index -> builder.applyOnTransformedLogs = deserializeBoolean()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                // Element order is kept. An empty JSON array yields an empty list rather than
                // leaving the property unset.
                EMITSYSTEMFIELDDIMENSIONS_DESCRIPTOR.index -> builder.emitSystemFieldDimensions = deserializer.deserializeList(EMITSYSTEMFIELDDIMENSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // When nextHasValue is false the element is a JSON null. The whole
                        // deserialization then fails instead of dropping the element: for example,
                        // ["a", null] throws on the second element.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'emitSystemFieldDimensions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                FIELDSELECTIONCRITERIA_DESCRIPTOR.index -> builder.fieldSelectionCriteria = deserializeString()
                FILTERNAME_DESCRIPTOR.index -> builder.filterName = deserializeString()
                FILTERPATTERN_DESCRIPTOR.index -> builder.filterPattern = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                METRICTRANSFORMATIONS_DESCRIPTOR.index -> builder.metricTransformations = deserializer.deserializeList(METRICTRANSFORMATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricTransformation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeMetricTransformationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'metricTransformations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the current object has no more fields, so the loop ends. Any
                // other unmatched index goes to skipValue, which consumes the unknown member
                // without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the whole object has been read and before build.
    builder.correctErrors()
    return builder.build()
}
