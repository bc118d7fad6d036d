// Stand-in for the client runtime: the JSON traits of fields and objects.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The member's key in JSON. */
public data class JsonSerialName(val name: String) : FieldTrait

/** A key that an object's reader passes over with its value. */
public data class IgnoreKey(val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field has no JsonSerialName")
