/*
 * Reads one JSON object into a FormSummary by matching each incoming key against a table of field
 * descriptors and storing the decoded value on a builder. The descriptors are created on every
 * call and registered in an object descriptor, and deserializeStruct uses that descriptor to turn
 * keys into indexes. The nested dataType object is handed to deserializeFormDataTypeConfigDocument
 * on the same deserializer, so it reads from the current position in the stream. After the loop
 * ends, correctErrors runs and then the builder is built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.FormActionType
import aws.sdk.kotlin.services.amplifyuibuilder.model.FormSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFormSummaryDocument(deserializer: Deserializer): FormSummary {
    val builder = FormSummary.Builder()
    val APP_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val DATA_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val ENVIRONMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val FORM_ACTION_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("formActionType"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APP_ID_DESCRIPTOR)
        field(DATA_TYPE_DESCRIPTOR)
        field(ENVIRONMENT_NAME_DESCRIPTOR)
        field(FORM_ACTION_TYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys may come in any order; each pass reads one key and its value, and whichever key comes
    // last wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APP_ID_DESCRIPTOR.index -> builder.appId = deserializeString()
                DATA_TYPE_DESCRIPTOR.index -> builder.dataType = deserializeFormDataTypeConfigDocument(deserializer)
                ENVIRONMENT_NAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                // The enum arrives as its raw string and is converted with
                // FormActionType.fromValue.
                FORM_ACTION_TYPE_DESCRIPTOR.index -> builder.formActionType =
                    FormActionType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object has no more keys, so the loop stops.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the complete builder state.
    builder.correctErrors()
    return builder.build()
}
