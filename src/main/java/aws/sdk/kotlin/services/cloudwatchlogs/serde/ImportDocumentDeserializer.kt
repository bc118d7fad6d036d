/*
 * Builds an Import from a JSON object with nine members, two of them nested objects. The
 * descriptors declare the accepted names and kinds, and the struct loop dispatches each field by
 * descriptor index. Nested members are read by further deserializer functions that consume their
 * sub-object from the same deserializer before the loop resumes. The builder collects the values
 * and is completed once the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Import
import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportDocument(deserializer: Deserializer): Import {
    val builder = Import.Builder()
    // Both time members are declared as Long and read with deserializeLong, so they stay raw
    // numbers rather than becoming timestamp objects.
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("creationTime"))
    val errorMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val importDestinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importDestinationArn"))
    // The Struct kind marks this member's value as an object, which is then handed to the filter
    // deserializer.
    val importFilterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importFilter"))
    val importIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importId"))
    val importSourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importSourceArn"))
    val importStatisticsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importStatistics"))
    val importStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("importStatus"))
    val lastUpdatedTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedTime"))
    val descriptor = SdkObjectDescriptor.build {
        field(creationTimeDescriptor)
        field(errorMessageDescriptor)
        field(importDestinationArnDescriptor)
        field(importFilterDescriptor)
        field(importIdDescriptor)
        field(importSourceArnDescriptor)
        field(importStatisticsDescriptor)
        field(importStatusDescriptor)
        field(lastUpdatedTimeDescriptor)
    }
    // A field repeated in the input overwrites its earlier value, since each branch simply
    // reassigns the builder property. Unknown names fall to skipValue, so members not declared
    // here are passed over instead of stopping the read.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                creationTimeDescriptor.index -> builder.creationTime = deserializeLong()
                
                errorMessageDescriptor.index -> builder.errorMessage = deserializeString()
                
                importDestinationArnDescriptor.index -> builder.importDestinationArn = deserializeString()
                
                // The nested call reads from the same deserializer, so it must consume the whole
                // sub-object for the next findNextFieldIndex to land on the following member of
                // this object.
                importFilterDescriptor.index -> builder.importFilter = deserializeImportFilterDocument(deserializer)
                
                importIdDescriptor.index -> builder.importId = deserializeString()
                
                importSourceArnDescriptor.index -> builder.importSourceArn = deserializeString()
                
                // Read by an extension on the same deserializer, which likewise has to consume the
                // entire nested object.
                importStatisticsDescriptor.index -> builder.importStatistics = deserializer.deserializeImportStatisticsDocument()
                
                // The status arrives as a string and is mapped with ImportStatus.fromValue.
                importStatusDescriptor.index -> builder.importStatus = ImportStatus.fromValue(deserializeString())
                
                lastUpdatedTimeDescriptor.index -> builder.lastUpdatedTime = deserializeLong()
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
