/*
 * Reads one CodegenJob from a structured document by declaring a descriptor for each known field,
 * registering them all in one object descriptor, and then taking fields in whatever order the
 * deserializer reports them. Each recognised field index sets the matching builder property.
 * Nested structures go to their own document functions, timestamps are parsed from strings, and
 * the dependency list and tag map are built locally. Unrecognised fields are skipped, and the loop
 * ends when no field is left.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenDependency
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJob
import aws.sdk.kotlin.services.amplifyuibuilder.model.CodegenJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeCodegenJobDocument(deserializer: Deserializer): CodegenJob {
    val builder = CodegenJob.Builder()
    // The descriptors are created on every call. A field is only matched below if it is also
    // registered in OBJ_DESCRIPTOR, because the when branches compare against each descriptor's
    // index.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val ASSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("asset"))
    val AUTOGENERATEFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoGenerateForms"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEPENDENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependencies"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("features"))
    val GENERICDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("genericDataSchema"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val RENDERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(ASSET_DESCRIPTOR)
        field(AUTOGENERATEFORMS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEPENDENCIES_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
        field(GENERICDATASCHEMA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(RENDERCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the struct has no more fields, so the loop exits. Any index not
            // listed here, such as one for an unknown key, goes to skipValue, which consumes that
            // value so the next field read stays aligned.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                // Nested readers are given the same deserializer, so they read from the current
                // stream position and return once their own structure is consumed.
                ASSET_DESCRIPTOR.index -> builder.asset = deserializeCodegenJobAssetDocument(deserializer)
                AUTOGENERATEFORMS_DESCRIPTOR.index -> builder.autoGenerateForms = deserializeBoolean()
                // Timestamps arrive as strings and are parsed as ISO 8601. The same applies to
                // modifiedAt.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromIso8601(deserializeString())
                // A fresh list is built each time this key appears, so a repeated dependencies key
                // replaces the earlier list rather than adding to it. For example, [a, null, b]
                // yields a two-element list.
                DEPENDENCIES_DESCRIPTOR.index -> builder.dependencies = run {
                    val col0 = mutableListOf<CodegenDependency>()
                    deserializer.deserializeList(DEPENDENCIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and left out
                            if (nextHasValue()) {
                                val el0 = deserializeCodegenDependencyDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                FEATURES_DESCRIPTOR.index -> builder.features = deserializeCodegenFeatureFlagsDocument(deserializer)
                GENERICDATASCHEMA_DESCRIPTOR.index -> builder.genericDataSchema = deserializeCodegenJobGenericDataSchemaDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = Instant.fromIso8601(deserializeString())
                RENDERCONFIG_DESCRIPTOR.index -> builder.renderConfig = deserializeCodegenJobRenderConfigDocument(deserializer)
                // The raw string is mapped to a CodegenJobStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CodegenJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Tags are read into a new map. A key repeated inside one object keeps the last
                // value, and a key whose value is null never enters the map. For example,
                // {"x":"1","y":null} yields only x.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                    val col1 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // entries with null values are consumed and left out
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                col1[key0] = value0
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    col1
                }
                // Leaving through the labelled return ends the struct block and hands back the
                // builder after correctErrors has been called on it.
                null -> return@deserializeStruct builder.correctErrors()
                else -> skipValue()
            }
        }
    }

    // The result comes from the builder as it stands after the struct block has finished.
    return builder.build()
}
