/*
 * Writes a ReactStartCodegenJobData as a JSON object, using the same field names and kinds as its
 * deserializer. The module, target, script, apiConfiguration and dependencies values are written
 * only when non-null, while both boolean fields are passed to field on every call. Enums are
 * written as their string value, and the nested apiConfiguration is delegated to its own document
 * serializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.serde

import aws.sdk.kotlin.services.amplifyuibuilder.model.ReactStartCodegenJobData
import aws.sdk.kotlin.services.amplifyuibuilder.transform.serializeApiConfigurationDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReactStartCodegenJobDataDocument(serializer: Serializer, input: ReactStartCodegenJobData) {
    val APICONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiConfiguration"))
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("dependencies"))
    val INLINESOURCEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("inlineSourceMap"))
    val MODULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("module"))
    val RENDERTYPEDECLARATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("renderTypeDeclarations"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("script"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APICONFIGURATION_DESCRIPTOR)
        field(DEPENDENCIES_DESCRIPTOR)
        field(INLINESOURCEMAP_DESCRIPTOR)
        field(MODULE_DESCRIPTOR)
        field(RENDERTYPEDECLARATIONS_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order rather than in descriptor order, and JSON objects do
        // not depend on key order.
        input.module?.also {
            field(MODULE_DESCRIPTOR, it.value)
        }
        input.target?.also {
            field(TARGET_DESCRIPTOR, it.value)
        }
        input.script?.also {
            field(SCRIPT_DESCRIPTOR, it.value)
        }
        // These two are the only fields written with no null guard.
        field(RENDERTYPEDECLARATIONS_DESCRIPTOR, input.renderTypeDeclarations)
        field(INLINESOURCEMAP_DESCRIPTOR, input.inlineSourceMap)
        input.apiConfiguration?.also {
            // The nested object is written by passing serializeApiConfigurationDocument as the
            // function that serializes its value.
            field(APICONFIGURATION_DESCRIPTOR, it, ::serializeApiConfigurationDocument)
        }

        input.dependencies?.also {
            // Writes one map entry for each pair, in the map's own iteration order.
            mapField(DEPENDENCIES_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
}
