/*
 * Pairs a component event with what it triggers: an action name, a binding event name and
 * ActionParameters. All three are optional and set once through the Builder passed to the
 * companion invoke. The value methods compare and hash these three members in declaration order,
 * with parameters delegating to ActionParameters' own equals and hashCode.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An event of a component and the action it triggers.
 */
public class ComponentEvent private constructor(builder: Builder) {
    public val action: String? = builder.action
    public val bindingEvent: String? = builder.bindingEvent
    public val parameters: ActionParameters? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentEvent(")
        append("action=$action,")
        append("bindingEvent=$bindingEvent,")
        append("parameters=$parameters")
        append(")")
    }

    /**
     * For example, with only bindingEvent set to a string of hash h, the result is 31 * h, since
     * parameters adds one more step of 0.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (bindingEvent?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentEvent

        if (action != other.action) return false
        if (bindingEvent != other.bindingEvent) return false
        if (parameters != other.parameters) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var action: String? = null
        public var bindingEvent: String? = null
        public var parameters: ActionParameters? = null

        @PublishedApi
        internal fun build(): ComponentEvent = ComponentEvent(this)

        /**
         * Nothing is required here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
