// Stand-in for outside runtime code: the JSON traits of field and object descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The key a field is written and read under. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of an object that reading skips. */
public data class IgnoreKey(public val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.firstNotNullOf { (it as? JsonSerialName)?.name }
