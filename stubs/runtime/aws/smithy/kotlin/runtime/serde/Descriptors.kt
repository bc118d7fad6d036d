// Stand-in for the client runtime: the field and object descriptors that name a shape's JSON members.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, Long, Double, String, Enum, List, Map, Struct }

/** A marker on a field or an object, such as its JSON name. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** The field's place in its object descriptor, given by [SdkObjectDescriptor.build]; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val traits: Set<FieldTrait>,
) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        /** Adds a field, its index being the count of fields added before it. */
        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
