/*
 * Reads one JSON object into a FileUploaderFieldConfig. It builds descriptors for six known keys
 * and registers them in OBJ_DESCRIPTOR. Inside deserializeStruct, a loop asks for the next field
 * index and stores the decoded value in a builder. The loop stops when no fields remain, and any
 * key that is not registered is skipped. The filled builder then goes through correctErrors() and
 * build() to produce the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FileUploaderFieldConfig
import aws.sdk.kotlin.services.amplifyuibuilder.model.StorageAccessLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeFileUploaderFieldConfigDocument(deserializer: Deserializer): FileUploaderFieldConfig {
    val builder = FileUploaderFieldConfig.Builder()
    // Each descriptor pairs a JSON key with the kind of value it holds. The keys are the same ones
    // serializeFileUploaderFieldConfigDocument writes, so a document it produces reads back field
    // for field.
    val ACCEPTEDFILETYPES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("acceptedFileTypes"))
    val ACCESSLEVEL_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("accessLevel"))
    val ISRESUMABLE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("isResumable"))
    val MAXFILECOUNT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxFileCount"))
    val MAXSIZE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxSize"))
    val SHOWTHUMBNAILS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("showThumbnails"))
    // The index values that the when below compares against come from registering these
    // descriptors here. A descriptor that is declared but left out of this block would never be
    // matched.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ACCEPTEDFILETYPES_DESCRIPTOR)
        field(ACCESSLEVEL_DESCRIPTOR)
        field(ISRESUMABLE_DESCRIPTOR)
        field(MAXFILECOUNT_DESCRIPTOR)
        field(MAXSIZE_DESCRIPTOR)
        field(SHOWTHUMBNAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted, which exits through
        // break@loop. Unregistered keys fall to skipValue, so an extra key in the input is
        // consumed and ignored rather than breaking the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later list replaces the earlier one. For example,
                // ["image/png", null, "image/jpeg"] yields a two-element list.
                ACCEPTEDFILETYPES_DESCRIPTOR.index -> builder.acceptedFileTypes = deserializer.deserializeList(ACCEPTEDFILETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The string is turned into the enum by StorageAccessLevel.fromValue, which reads
                // the same value the serializer writes from it.value.
                ACCESSLEVEL_DESCRIPTOR.index -> builder.accessLevel = StorageAccessLevel.fromValue(deserializeString())
                ISRESUMABLE_DESCRIPTOR.index -> builder.isResumable = deserializeBoolean()
                MAXFILECOUNT_DESCRIPTOR.index -> builder.maxFileCount = deserializeInt()
                MAXSIZE_DESCRIPTOR.index -> builder.maxSize = deserializeInt()
                SHOWTHUMBNAILS_DESCRIPTOR.index -> builder.showThumbnails = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder property untouched before correctErrors() and
    // build() run.
    return builder.correctErrors()
        .build()
}
