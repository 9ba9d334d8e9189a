/*
 * Carries the input for creating a component in twelve members: six required (bindingProperties,
 * componentType, name, overrides, properties, variants) and six optional. A caller sets members on
 * the Builder inside the companion invoke block, and build() hands the builder to the private
 * constructor. There, requireNotNull throws IllegalArgumentException naming the first unset
 * required member in declaration order. If correctErrors runs before build(), it replaces every
 * unset required member with an empty map, list or string, so build() then succeeds; toString,
 * hashCode and equals use all twelve members in one fixed order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the CreateComponent operation needs to create a component.
 */
public class CreateComponentData private constructor(builder: Builder) {
    /**
     * Declaration order decides which check fails first: with both bindingProperties and name
     * unset, the message names bindingProperties.
     */
    public val bindingProperties: Map<String, ComponentBindingPropertiesValue> = requireNotNull(builder.bindingProperties) { "A non-null value must be provided for bindingProperties" }
    public val children: List<ComponentChild>? = builder.children
    /**
     * Keyed by string to a ComponentDataConfiguration; null means unset and is not equal to an
     * empty map.
     */
    public val collectionProperties: Map<String, ComponentDataConfiguration>? = builder.collectionProperties
    public val componentType: String = requireNotNull(builder.componentType) { "A non-null value must be provided for componentType" }
    public val events: Map<String, ComponentEvent>? = builder.events
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Each outer key maps to an inner map of strings; equality compares both levels entry by
     * entry.
     */
    public val overrides: Map<String, Map<String, String>> = requireNotNull(builder.overrides) { "A non-null value must be provided for overrides" }
    public val properties: Map<String, ComponentProperty> = requireNotNull(builder.properties) { "A non-null value must be provided for properties" }
    public val schemaVersion: String? = builder.schemaVersion
    public val sourceId: String? = builder.sourceId
    public val tags: Map<String, String>? = builder.tags
    /**
     * Required, but an empty list passes the check; only null is rejected.
     */
    public val variants: List<ComponentVariant> = requireNotNull(builder.variants) { "A non-null value must be provided for variants" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateComponentData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateComponentData(")
        append("bindingProperties=$bindingProperties,")
        append("children=$children,")
        append("collectionProperties=$collectionProperties,")
        append("componentType=$componentType,")
        append("events=$events,")
        append("name=$name,")
        append("overrides=$overrides,")
        append("properties=$properties,")
        append("schemaVersion=$schemaVersion,")
        append("sourceId=$sourceId,")
        append("tags=$tags,")
        append("variants=$variants")
        append(")")
    }

    /**
     * Required members are hashed without a null check, since the constructor ensures they are
     * set; optional ones add 0 when null.
     */
    override fun hashCode(): Int {
        var result = bindingProperties.hashCode()
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (collectionProperties?.hashCode() ?: 0)
        result = 31 * result + componentType.hashCode()
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + overrides.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + variants.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateComponentData

        if (bindingProperties != other.bindingProperties) return false
        if (children != other.children) return false
        if (collectionProperties != other.collectionProperties) return false
        if (componentType != other.componentType) return false
        if (events != other.events) return false
        if (name != other.name) return false
        if (overrides != other.overrides) return false
        if (properties != other.properties) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sourceId != other.sourceId) return false
        if (tags != other.tags) return false
        if (variants != other.variants) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bindingProperties: Map<String, ComponentBindingPropertiesValue>? = null
        public var children: List<ComponentChild>? = null
        public var collectionProperties: Map<String, ComponentDataConfiguration>? = null
        public var componentType: String? = null
        public var events: Map<String, ComponentEvent>? = null
        public var name: String? = null
        public var overrides: Map<String, Map<String, String>>? = null
        public var properties: Map<String, ComponentProperty>? = null
        public var schemaVersion: String? = null
        public var sourceId: String? = null
        public var tags: Map<String, String>? = null
        public var variants: List<ComponentVariant>? = null

        @PublishedApi
        internal fun build(): CreateComponentData = CreateComponentData(this)

        /**
         * Example: a builder with only name = "Card" gets bindingProperties, overrides and
         * properties set to emptyMap(), componentType to "" and variants to emptyList(). children,
         * collectionProperties, events, schemaVersion, sourceId and tags stay null, and name keeps
         * its value because only null members are replaced.
         */
        internal fun correctErrors(): Builder {
            if (bindingProperties == null) bindingProperties = emptyMap()
            if (componentType == null) componentType = ""
            if (name == null) name = ""
            if (overrides == null) overrides = emptyMap()
            if (properties == null) properties = emptyMap()
            if (variants == null) variants = emptyList()
            return this
        }
    }
}
