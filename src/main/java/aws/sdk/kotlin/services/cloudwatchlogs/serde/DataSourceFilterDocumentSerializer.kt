/*
 * Writes a DataSourceFilter as a JSON object with "name" and "type" keys. It uses the same pattern
 * as the DataSource writer: register descriptors, open the struct, write the fields, then close
 * it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DataSourceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDataSourceFilterDocument(serializer: Serializer, input: DataSourceFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The name field is written unconditionally. It comes first, so it leads the output object.
    objSerializer.field(NAME_DESCRIPTOR, input.name)
    // When type is null the key is omitted entirely, so the object may hold only "name".
    input.type?.let { objSerializer.field(TYPE_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
