// Stand-in for Compose's SaveableStateHolderImpl: the saved states of the content it holds, by
// key, kept across its saver, and the registry of the composition it is remembered in.
package saveable

class StateHolder(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField
    var parentRegistry: Any? = null

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val saver = StateSaver(
            { saved: Any? -> StateHolder(saved as MutableMap<Any, Map<String, List<Any?>>>) },
            { _: Any?, holder: Any? -> (holder as StateHolder).savedStates.toMap() },
        )
    }
}
