/*
 * Holds up to eight optional values, seven strings and a list of Predicate, that a component
 * binding property reads its data from, as an immutable object built through a DSL builder.
 * Callers fill a Builder inside the companion invoke block, and build() copies each builder field
 * into the read-only vals once. After that, toString, hashCode and equals work over those eight
 * values in one fixed order.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the data of a component binding property comes from.
 */
public class ComponentBindingPropertiesValueProperties private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val defaultValue: String? = builder.defaultValue
    public val field: String? = builder.field
    public val key: String? = builder.key
    public val model: String? = builder.model
    /**
     * The list is compared and hashed through its own equals and hashCode, so two lists with the
     * same Predicates in the same order match, and null differs from an empty list.
     */
    public val predicates: List<Predicate>? = builder.predicates
    public val slotName: String? = builder.slotName
    public val userAttribute: String? = builder.userAttribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentBindingPropertiesValueProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentBindingPropertiesValueProperties(")
        append("bucket=$bucket,")
        append("defaultValue=$defaultValue,")
        append("field=$field,")
        append("key=$key,")
        append("model=$model,")
        append("predicates=$predicates,")
        append("slotName=$slotName,")
        append("userAttribute=$userAttribute")
        append(")")
    }

    /**
     * Every null member adds 0 and each step multiplies by 31 with Int overflow wrapping. For
     * example, with only key set to a string of hash h, the result is h * 31^4, because four more
     * steps follow key.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (predicates?.hashCode() ?: 0)
        result = 31 * result + (slotName?.hashCode() ?: 0)
        result = 31 * result + (userAttribute?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentBindingPropertiesValueProperties

        if (bucket != other.bucket) return false
        if (defaultValue != other.defaultValue) return false
        if (field != other.field) return false
        if (key != other.key) return false
        if (model != other.model) return false
        if (predicates != other.predicates) return false
        if (slotName != other.slotName) return false
        if (userAttribute != other.userAttribute) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bucket: String? = null
        public var defaultValue: String? = null
        public var field: String? = null
        public var key: String? = null
        public var model: String? = null
        public var predicates: List<Predicate>? = null
        public var slotName: String? = null
        public var userAttribute: String? = null

        @PublishedApi
        internal fun build(): ComponentBindingPropertiesValueProperties = ComponentBindingPropertiesValueProperties(this)

        /**
         * Nothing here is required, so there is nothing to fill in and the builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
