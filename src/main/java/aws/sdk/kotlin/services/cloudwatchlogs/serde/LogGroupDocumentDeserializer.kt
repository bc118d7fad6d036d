/*
 * Reads one JSON object into a LogGroup by declaring a descriptor per JSON key, registering all of
 * them in an object descriptor, and then walking the object's keys in whatever order they arrive.
 * Each recognized key is decoded with the reader for its kind and stored on LogGroup.Builder.
 * Enum-kinded keys are read as strings and turned into model values with fromValue, and the
 * inheritedProperties array is read element by element. Keys with no matching descriptor are
 * skipped. Once the object ends, the builder's correctErrors runs before build produces the
 * result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DataProtectionStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.InheritedProperty
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroup
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupClass
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogGroupDocument(deserializer: Deserializer): LogGroup {
    val builder = LogGroup.Builder()
    // Descriptors are created anew on each call and pair a serial kind with the JSON key name; the
    // key text must match the wire name exactly for the field to be found.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("bearerTokenAuthenticationEnabled"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val DATAPROTECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataProtectionStatus"))
    val DELETIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtectionEnabled"))
    val INHERITEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inheritedProperties"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupArn"))
    val LOGGROUPCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logGroupClass"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val METRICFILTERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("metricFilterCount"))
    val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
    val STOREDBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storedBytes"))

    // The index each branch below compares against comes from registering the descriptor here, so
    // adding a key needs both a field call and a matching when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DATAPROTECTIONSTATUS_DESCRIPTOR)
        field(DELETIONPROTECTIONENABLED_DESCRIPTOR)
        field(INHERITEDPROPERTIES_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
        field(LOGGROUPCLASS_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(METRICFILTERCOUNT_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
        field(STOREDBYTES_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop; an index with no branch falls to skipValue so the reader moves past that
            // value. For example, an object holding only logGroupName and an unknown key sets just
            // logGroupName and leaves every other builder property untouched.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BEARERTOKENAUTHENTICATIONENABLED_DESCRIPTOR.index -> builder.bearerTokenAuthenticationEnabled = deserializeBoolean()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeLong()
                // The descriptor's Enum kind does not change the read: the raw string is taken
                // first and only then mapped through DataProtectionStatus.fromValue.
                DATAPROTECTIONSTATUS_DESCRIPTOR.index -> builder.dataProtectionStatus = deserializeString().let { DataProtectionStatus.fromValue(it) }
                DELETIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.deletionProtectionEnabled = deserializeBoolean()
                // Elements are collected into a fresh list in wire order, so an empty array yields
                // an empty list; a null element, as the second one in ["x", null], throws
                // DeserializationException instead of being added.
                INHERITEDPROPERTIES_DESCRIPTOR.index -> builder.inheritedProperties = deserializer.deserializeList(INHERITEDPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<InheritedProperty>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'inheritedProperties'.") }
                        val el0 = deserializeString()
                        col0.add(InheritedProperty.fromValue(el0))
                    }
                    col0
                }
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                LOGGROUPCLASS_DESCRIPTOR.index -> builder.logGroupClass = deserializeString().let { LogGroupClass.fromValue(it) }
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                METRICFILTERCOUNT_DESCRIPTOR.index -> builder.metricFilterCount = deserializeInt()
                RETENTIONINDAYS_DESCRIPTOR.index -> builder.retentionInDays = deserializeInt()
                STOREDBYTES_DESCRIPTOR.index -> builder.storedBytes = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after the whole object has been read and before build, so it
    // sees every value set above.
    builder.correctErrors()
    return builder.build()
}
