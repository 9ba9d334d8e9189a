/*
 * Reads one JSON object into a ReactStartCodegenJobData by matching each incoming field against a
 * fixed set of field descriptors and storing the decoded value on a builder. deserializeStruct
 * drives a loop in which findNextFieldIndex returns the index of the next known field, and the
 * when dispatches on that index. The nested apiConfiguration object is handed to its own document
 * deserializer, and the dependencies map is collected locally before it is assigned. After the
 * object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.JsModule
import aws.sdk.kotlin.services.amplifyuibuilder.model.JsScript
import aws.sdk.kotlin.services.amplifyuibuilder.model.JsTarget
import aws.sdk.kotlin.services.amplifyuibuilder.model.ReactStartCodegenJobData
import aws.sdk.kotlin.services.amplifyuibuilder.transform.deserializeApiConfigurationDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReactStartCodegenJobDataDocument(deserializer: Deserializer): ReactStartCodegenJobData {
    val builder = ReactStartCodegenJobData.Builder()
    val APICONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiConfiguration"))
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("dependencies"))
    val INLINESOURCEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("inlineSourceMap"))
    val MODULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("module"))
    val RENDERTYPEDECLARATIONS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Boolean,
        JsonSerialName("renderTypeDeclarations"),
    )
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("script"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("target"))
    // The object descriptor gives each field descriptor the index that the when below compares
    // against, so a field left out of this list could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APICONFIGURATION_DESCRIPTOR)
        field(DEPENDENCIES_DESCRIPTOR)
        field(INLINESOURCEMAP_DESCRIPTOR)
        field(MODULE_DESCRIPTOR)
        field(RENDERTYPEDECLARATIONS_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and exits the loop. Unknown field names
            // fall to else, where skipValue consumes the value so the reader stays aligned on the
            // next field.
            when (findNextFieldIndex()) {
                APICONFIGURATION_DESCRIPTOR.index -> builder.apiConfiguration = deserializeApiConfigurationDocument(deserializer)
                DEPENDENCIES_DESCRIPTOR.index -> {
                    // A duplicate key in the JSON overwrites the earlier entry, because each pair
                    // is stored with an indexed assignment.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(DEPENDENCIES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key1 = key()
                            // An entry whose value is JSON null throws instead of storing null.
                            // For example, {"react": null} fails here, but {"react": "18"} is
                            // stored as "react" -> "18".
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dependencies'.")
                            val col2 = deserializeString()
                            col0[key1] = col2
                        }
                    }

                    builder.dependencies = col0
                }
                INLINESOURCEMAP_DESCRIPTOR.index -> builder.inlineSourceMap = deserializeBoolean()
                // The enum fields arrive as plain strings and are turned into their enum types
                // through fromValue.
                MODULE_DESCRIPTOR.index -> builder.module = JsModule.fromValue(deserializeString())
                RENDERTYPEDECLARATIONS_DESCRIPTOR.index -> builder.renderTypeDeclarations = deserializeBoolean()
                SCRIPT_DESCRIPTOR.index -> builder.script = JsScript.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = JsTarget.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
