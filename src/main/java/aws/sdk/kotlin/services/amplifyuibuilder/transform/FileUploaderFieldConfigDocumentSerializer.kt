/*
 * Writes a FileUploaderFieldConfig as a JSON object, using the same six keys the matching
 * deserializer reads. Each property is written only when it is non-null, so an unset property
 * leaves its key out entirely instead of writing null. Fields are written in this order:
 * accessLevel, acceptedFileTypes, showThumbnails, isResumable, maxFileCount, maxSize. This order
 * differs from the descriptor order, but the reader matches fields by key, not by position.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.FileUploaderFieldConfig
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFileUploaderFieldConfigDocument(serializer: Serializer, input: FileUploaderFieldConfig) {
    val ACCEPTEDFILETYPES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("acceptedFileTypes"))
    val ACCESSLEVEL_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("accessLevel"))
    val ISRESUMABLE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("isResumable"))
    val MAXFILECOUNT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxFileCount"))
    val MAXSIZE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxSize"))
    val SHOWTHUMBNAILS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("showThumbnails"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ACCEPTEDFILETYPES_DESCRIPTOR)
        field(ACCESSLEVEL_DESCRIPTOR)
        field(ISRESUMABLE_DESCRIPTOR)
        field(MAXFILECOUNT_DESCRIPTOR)
        field(MAXSIZE_DESCRIPTOR)
        field(SHOWTHUMBNAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, which StorageAccessLevel.fromValue turns back
        // into the enum on read.
        input.accessLevel?.let { field(ACCESSLEVEL_DESCRIPTOR, it.value) }
        // A null list is omitted. An empty, non-null list still writes the acceptedFileTypes key
        // with no elements.
        if (input.acceptedFileTypes != null) {
            listField(ACCEPTEDFILETYPES_DESCRIPTOR) {
                // Elements are written in list order. The reader keeps that order and drops only
                // null entries.
                for (el0 in input.acceptedFileTypes) {
                    serializeString(el0)
                }
            }
        }
        // The two flags and the two integers follow the same rule: no key is written when the
        // property is null.
        input.showThumbnails?.let { field(SHOWTHUMBNAILS_DESCRIPTOR, it) }
        input.isResumable?.let { field(ISRESUMABLE_DESCRIPTOR, it) }
        input.maxFileCount?.let { field(MAXFILECOUNT_DESCRIPTOR, it) }
        input.maxSize?.let { field(MAXSIZE_DESCRIPTOR, it) }
    }
}
