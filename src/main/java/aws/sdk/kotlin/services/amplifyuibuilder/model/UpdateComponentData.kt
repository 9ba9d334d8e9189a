/*
 * Holds the twelve optional members of a component update as read-only properties. The private
 * constructor reads each one once from a Builder. Outside code gets an instance through the
 * companion invoke, which runs a configuration block on a fresh Builder and then calls build. Any
 * member may be null. toString, hashCode and equals each walk all twelve members in declared
 * order, so these three methods must change together when a member is added.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The members of a component that the UpdateComponent operation changes.
 */
public class UpdateComponentData private constructor(builder: Builder) {
    public val bindingProperties: Map<String, ComponentBindingPropertiesValue>? = builder.bindingProperties
    public val children: List<ComponentChild>? = builder.children
    public val collectionProperties: Map<String, ComponentDataConfiguration>? = builder.collectionProperties
    public val componentType: String? = builder.componentType
    public val events: Map<String, ComponentEvent>? = builder.events
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * A nested map in which each outer key owns its own map of string pairs; equality compares
     * both levels by content.
     */
    public val overrides: Map<String, Map<String, String>>? = builder.overrides
    public val properties: Map<String, ComponentProperty>? = builder.properties
    public val schemaVersion: String? = builder.schemaVersion
    public val sourceId: String? = builder.sourceId
    public val variants: List<ComponentVariant>? = builder.variants

    public companion object {
        /**
         * The function is not inline, so it can call the internal build directly. A block that
         * sets nothing yields an instance whose members are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateComponentData = Builder().apply(block).build()
    }

    /**
     * Null members print as null and strings print without quotes; for example, setting only name
     * = "a" prints name=a and null for the other eleven members.
     */
    override fun toString(): String = buildString {
        append("UpdateComponentData(")
        append("bindingProperties=$bindingProperties,")
        append("children=$children,")
        append("collectionProperties=$collectionProperties,")
        append("componentType=$componentType,")
        append("events=$events,")
        append("id=$id,")
        append("name=$name,")
        append("overrides=$overrides,")
        append("properties=$properties,")
        append("schemaVersion=$schemaVersion,")
        append("sourceId=$sourceId,")
        append("variants=$variants")
        append(")")
    }

    /**
     * Folds each member's hash with a factor of 31 in declared order, counting null as 0, so both
     * member order and values affect the result, and Int overflow simply wraps. With only id =
     * "a": the result is 0 through events, becomes 31*0+97 = 97 at id, and is then multiplied by
     * 31 once for each of the six later null members.
     */
    override fun hashCode(): Int {
        var result = bindingProperties?.hashCode() ?: 0
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (collectionProperties?.hashCode() ?: 0)
        result = 31 * result + (componentType?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (variants?.hashCode() ?: 0)
        return result
    }

    /**
     * The class check rejects null and every other type, so the cast after it cannot fail. Maps
     * and lists compare by content, which keeps equal instances hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateComponentData

        if (bindingProperties != other.bindingProperties) return false
        if (children != other.children) return false
        if (collectionProperties != other.collectionProperties) return false
        if (componentType != other.componentType) return false
        if (events != other.events) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (overrides != other.overrides) return false
        if (properties != other.properties) return false
        if (schemaVersion != other.schemaVersion) return false
        if (sourceId != other.sourceId) return false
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
        public var id: String? = null
        public var name: String? = null
        public var overrides: Map<String, Map<String, String>>? = null
        public var properties: Map<String, ComponentProperty>? = null
        public var schemaVersion: String? = null
        public var sourceId: String? = null
        public var variants: List<ComponentVariant>? = null

        @PublishedApi
        internal fun build(): UpdateComponentData = UpdateComponentData(this)

        /**
         * Returns the same builder unchanged, so no member gets a default before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
