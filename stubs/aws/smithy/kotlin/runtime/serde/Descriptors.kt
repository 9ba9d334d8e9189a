// Stand-in for outside runtime code: the descriptors that (de)serializers describe a document with.
package aws.smithy.kotlin.runtime.serde

/**
 * This stub lacks kinds the runtime has, such as Long, Double, Blob and Document.
 */
public sealed class SerialKind {
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Map : SerialKind()
    public object List : SerialKind()
    public object Boolean : SerialKind()
    public object Enum : SerialKind()
    public object Timestamp : SerialKind()
    public object Integer : SerialKind()
    public object Float : SerialKind()
}

/** A trait of a field or an object, such as its serial name. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The field's position in the object descriptor it was added to; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val traits: List<FieldTrait>,
) {
    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).let { SdkObjectDescriptor(it.fields, it.traits) }
    }

    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        public fun trait(trait: FieldTrait) {
            traits += trait
        }
    }
}

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
