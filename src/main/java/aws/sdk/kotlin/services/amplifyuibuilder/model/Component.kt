/*
 * Models a user interface component as an immutable value of seventeen optional properties,
 * ranging from identifiers and timestamps to nested maps of binding properties, events, properties
 * and overrides, and lists of children and variants. The inline DSL runs a block on a fresh
 * Builder, and build passes it to the private constructor, which reads each property once. Because
 * correctErrors returns the builder unchanged, nothing is validated, and an empty block gives an
 * instance with every property null. toString, hashCode and equals each walk the seventeen
 * properties in the same order, so a new property must be added to all three and to the Builder.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A user interface component of an app.
 */
public class Component private constructor(builder: Builder) {
    /**
     * Every property is nullable and read from the builder once, so reassigning a builder property
     * after build does not alter the built Component.
     */
    public val appId: String? = builder.appId
    public val bindingProperties: Map<String, ComponentBindingPropertiesValue>? = builder.bindingProperties
    public val children: List<ComponentChild>? = builder.children
    public val collectionProperties: Map<String, ComponentDataConfiguration>? = builder.collectionProperties
    public val componentType: String? = builder.componentType
    public val createdAt: Instant? = builder.createdAt
    public val environmentName: String? = builder.environmentName
    public val events: Map<String, ComponentEvent>? = builder.events
    public val id: String? = builder.id
    public val modifiedAt: Instant? = builder.modifiedAt
    public val name: String? = builder.name
    /**
     * Each key maps to its own map of strings, and equals compares both levels by contents, so
     * separately built but equal nested maps count as equal.
     */
    public val overrides: Map<String, Map<String, String>>? = builder.overrides
    public val properties: Map<String, ComponentProperty>? = builder.properties
    public val schemaVersion: String? = builder.schemaVersion
    public val sourceId: String? = builder.sourceId
    public val tags: Map<String, String>? = builder.tags
    public val variants: List<ComponentVariant>? = builder.variants

    public companion object {
        // Inline: CreateComponentResponse.Builder.entity passes its inline block here.
        public inline operator fun invoke(block: Builder.() -> Unit): Component = Builder().apply(block).build()
    }

    /**
     * Prints every property in full, including tags and overrides, and nested models through their
     * own toString, so the output grows with the size of the component.
     */
    override fun toString(): String = buildString {
        append("Component(")
        append("appId=$appId,")
        append("bindingProperties=$bindingProperties,")
        append("children=$children,")
        append("collectionProperties=$collectionProperties,")
        append("componentType=$componentType,")
        append("createdAt=$createdAt,")
        append("environmentName=$environmentName,")
        append("events=$events,")
        append("id=$id,")
        append("modifiedAt=$modifiedAt,")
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
     * Folds each property in as 31 * result + hash, with 0 for null, wrapping on overflow. For
     * example, with only name = "n" set (hash 110), six later steps give 110 * 31^6 = 97625404910,
     * which wraps to -1158842898.
     */
    override fun hashCode(): Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (bindingProperties?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (collectionProperties?.hashCode() ?: 0)
        result = 31 * result + (componentType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (modifiedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (variants?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class means null and other types never count as equal; a Component
        // with all-null properties equals only another such Component.
        if (other == null || this::class != other::class) return false

        other as Component

        // Comparison stops at the first property that differs, checked in declaration order.
        if (appId != other.appId) return false
        if (bindingProperties != other.bindingProperties) return false
        if (children != other.children) return false
        if (collectionProperties != other.collectionProperties) return false
        if (componentType != other.componentType) return false
        if (createdAt != other.createdAt) return false
        if (environmentName != other.environmentName) return false
        if (events != other.events) return false
        if (id != other.id) return false
        if (modifiedAt != other.modifiedAt) return false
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
        public var appId: String? = null
        public var bindingProperties: Map<String, ComponentBindingPropertiesValue>? = null
        public var children: List<ComponentChild>? = null
        public var collectionProperties: Map<String, ComponentDataConfiguration>? = null
        public var componentType: String? = null
        public var createdAt: Instant? = null
        public var environmentName: String? = null
        public var events: Map<String, ComponentEvent>? = null
        public var id: String? = null
        public var modifiedAt: Instant? = null
        public var name: String? = null
        public var overrides: Map<String, Map<String, String>>? = null
        public var properties: Map<String, ComponentProperty>? = null
        public var schemaVersion: String? = null
        public var sourceId: String? = null
        public var tags: Map<String, String>? = null
        public var variants: List<ComponentVariant>? = null

        @PublishedApi
        internal fun build(): Component = Component(this)

        /**
         * Returns the builder as is, because Component has no required properties to fill.
         */
        internal fun correctErrors(): Builder = this
    }
}
