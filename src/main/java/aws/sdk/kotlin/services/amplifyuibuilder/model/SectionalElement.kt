package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An element of a form that is not a field, such as a heading or a divider.
 */
public class SectionalElement private constructor(builder: Builder) {
    /** Whether the element is left out of the form. */
    public val excluded: Boolean? = builder.excluded
    /** The heading level of a text element. */
    public val level: Int? = builder.level
    /** The orientation of a divider. */
    public val orientation: String? = builder.orientation
    /** The position of the element. */
    public val position: FieldPosition? = builder.position
    /** The text of a text element. */
    public val text: String? = builder.text
    /** The type of the element. */
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SectionalElement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SectionalElement(")
        append("excluded=$excluded,")
        append("level=$level,")
        append("orientation=$orientation,")
        append("position=$position,")
        append("text=$text,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset member adds 0, while false adds Boolean's own hash. So excluded = null and
        // excluded = false hash differently and are unequal.
        var result = excluded?.hashCode() ?: 0
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (orientation?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SectionalElement

        // null matches only null, so an element with level = null is not equal to one with level
        // set to any number.
        if (excluded != other.excluded) return false
        if (level != other.level) return false
        if (orientation != other.orientation) return false
        if (position != other.position) return false
        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var excluded: Boolean? = null
        public var level: Int? = null
        public var orientation: String? = null
        public var position: FieldPosition? = null
        public var text: String? = null
        public var type: String? = null

        @PublishedApi
        internal fun build(): SectionalElement = SectionalElement(this)

        /**
         * No member is required, so build() never throws.
         */
        internal fun correctErrors(): Builder = this
    }
}
