/*
 * Turns a JSON object into an ImportBatch. Three descriptors name the accepted members, the struct
 * loop routes each incoming field to the matching builder property, and the builder is finished
 * once the object is used up. Only "status" needs converting, from its string form to
 * ImportStatus.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportBatch
import aws.sdk.kotlin.services.cloudwatchlogs.model.ImportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportBatchDocument(deserializer: Deserializer): ImportBatch {
    val builder = ImportBatch.Builder()
    val batchIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchId"))
    val errorMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val descriptor = SdkObjectDescriptor.build {
        field(batchIdDescriptor)
        field(errorMessageDescriptor)
        field(statusDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        // Members may arrive in any order because the when matches on descriptor index, not
        // position; null from findNextFieldIndex marks the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                batchIdDescriptor.index -> builder.batchId = deserializeString()
                
                errorMessageDescriptor.index -> builder.errorMessage = deserializeString()
                
                // The enum travels as a plain string and is mapped through ImportStatus.fromValue.
                statusDescriptor.index -> builder.status = ImportStatus.fromValue(deserializeString())
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it adjusts is part of the
    // returned instance.
    builder.correctErrors()
    return builder.build()
}
