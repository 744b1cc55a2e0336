// Stand-in for the state of an expandable dropdown field: whether its menu is expanded, set
// through update.
package autocomplete

abstract class AutocompleteState(@JvmField val expanded: Expanded) {
    interface Expanded {
        fun update(value: Boolean)
    }
}
