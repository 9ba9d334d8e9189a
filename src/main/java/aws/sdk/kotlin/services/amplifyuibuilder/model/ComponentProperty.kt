/*
 * Models one property of a component as an immutable value with fifteen optional members. concat
 * holds further ComponentProperty values, and condition holds a ComponentConditionProperty whose
 * branches are ComponentProperty again, so properties can form a tree. Instances are made through
 * the companion invoke block, which runs the caller's lambda on a fresh Builder and calls build(),
 * copying each member once. toString, hashCode and equals walk all fifteen members in one fixed
 * order and recurse into nested properties, so their cost grows with the size of the tree.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A property of a component: a value, a binding, a concatenation or a condition.
 */
public class ComponentProperty private constructor(builder: Builder) {
    /**
     * bindingProperties and collectionBindingProperties share a type; each, when set, always
     * carries a non-null property string, since ComponentPropertyBindingProperties requires one at
     * build time.
     */
    public val bindingProperties: ComponentPropertyBindingProperties? = builder.bindingProperties
    /**
     * Keys map to FormBindingElement values; map equality ignores insertion order, so two maps
     * with the same entries match.
     */
    public val bindings: Map<String, FormBindingElement>? = builder.bindings
    public val collectionBindingProperties: ComponentPropertyBindingProperties? = builder.collectionBindingProperties
    public val componentName: String? = builder.componentName
    /**
     * Element order matters for equality and hashing, since list equals compares position by
     * position.
     */
    public val concat: List<ComponentProperty>? = builder.concat
    public val condition: ComponentConditionProperty? = builder.condition
    /**
     * A nullable Boolean, so there are three states: true, false and unset; unset adds 0 to the
     * hash and differs from false in equals.
     */
    public val configured: Boolean? = builder.configured
    public val defaultValue: String? = builder.defaultValue
    public val event: String? = builder.event
    public val importedValue: String? = builder.importedValue
    public val model: String? = builder.model
    public val property: String? = builder.property
    public val type: String? = builder.type
    public val userAttribute: String? = builder.userAttribute
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentProperty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentProperty(")
        append("bindingProperties=$bindingProperties,")
        append("bindings=$bindings,")
        append("collectionBindingProperties=$collectionBindingProperties,")
        append("componentName=$componentName,")
        append("concat=$concat,")
        append("condition=$condition,")
        append("configured=$configured,")
        append("defaultValue=$defaultValue,")
        append("event=$event,")
        append("importedValue=$importedValue,")
        append("model=$model,")
        append("property=$property,")
        append("type=$type,")
        append("userAttribute=$userAttribute,")
        append("value=$value")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next member's hash, or 0 for null, with Int overflow
     * wrapping. A property with only value set to hash v gives v, because value is the last member
     * folded in.
     */
    override fun hashCode(): Int {
        var result = bindingProperties?.hashCode() ?: 0
        result = 31 * result + (bindings?.hashCode() ?: 0)
        result = 31 * result + (collectionBindingProperties?.hashCode() ?: 0)
        result = 31 * result + (componentName?.hashCode() ?: 0)
        result = 31 * result + (concat?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (configured?.hashCode() ?: 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (importedValue?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (property?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (userAttribute?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Members are compared in declaration order and the first difference returns false; for nested
     * concat and condition, this calls equals on the child properties in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentProperty

        if (bindingProperties != other.bindingProperties) return false
        if (bindings != other.bindings) return false
        if (collectionBindingProperties != other.collectionBindingProperties) return false
        if (componentName != other.componentName) return false
        if (concat != other.concat) return false
        if (condition != other.condition) return false
        if (configured != other.configured) return false
        if (defaultValue != other.defaultValue) return false
        if (event != other.event) return false
        if (importedValue != other.importedValue) return false
        if (model != other.model) return false
        if (property != other.property) return false
        if (type != other.type) return false
        if (userAttribute != other.userAttribute) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bindingProperties: ComponentPropertyBindingProperties? = null
        public var bindings: Map<String, FormBindingElement>? = null
        public var collectionBindingProperties: ComponentPropertyBindingProperties? = null
        public var componentName: String? = null
        public var concat: List<ComponentProperty>? = null
        public var condition: ComponentConditionProperty? = null
        public var configured: Boolean? = null
        public var defaultValue: String? = null
        public var event: String? = null
        public var importedValue: String? = null
        public var model: String? = null
        public var property: String? = null
        public var type: String? = null
        public var userAttribute: String? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): ComponentProperty = ComponentProperty(this)

        /**
         * All fifteen members are optional, so the builder goes back unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
