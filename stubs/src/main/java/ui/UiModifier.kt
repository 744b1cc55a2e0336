// Stand-in for Compose's Modifier: an ordered chain of elements, each a kind with its values; it is
// the modifiers.Modifier that the code names elsewhere. Its companion is the empty modifier as
// Kotlin code names it (Modifier); Java code reads EmptyModifier.INSTANCE.
package ui

open class UiModifier : modifiers.Modifier {
    /** The elements of this modifier, outermost first. */
    open fun elements(): List<UiModifier> = listOf(this)

    open fun then(other: UiModifier): UiModifier =
        if (other === EmptyModifier.INSTANCE || other === Companion) this else Chain(this, other)

    // Added for app.shared.helpers.DialogUtils: then under its minified name.
    fun M(other: UiModifier): UiModifier = then(other)

    /** Two modifiers one after the other. */
    class Chain internal constructor(private val outer: UiModifier, private val inner: UiModifier) : UiModifier() {
        override fun elements(): List<UiModifier> = outer.elements() + inner.elements()
    }

    /** One element: what it does (padding, height, background…) and its values. */
    open class Element(@JvmField val kind: String, vararg values: Any?) : UiModifier() {
        @JvmField
        val values: List<Any?> = values.asList()

        override fun equals(other: Any?): Boolean =
            other is Element && other.kind == kind && other.values == values

        override fun hashCode(): Int = kind.hashCode() * 31 + values.hashCode()
    }

    /** The empty modifier: no elements, and then() gives the other one. */
    companion object : UiModifier() {
        override fun elements(): List<UiModifier> = emptyList()

        override fun then(other: UiModifier): UiModifier = other
    }
}
