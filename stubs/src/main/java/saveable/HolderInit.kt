// Stand-in for the init block rememberSaveableStateHolder gives rememberSaveable: a new, empty
// SaveableStateHolder.
package saveable

object HolderInit {
    @JvmField
    val create: () -> StateHolder = { StateHolder() }
}
