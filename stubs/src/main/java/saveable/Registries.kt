// Stand-in for Compose's LocalSaveableStateRegistry: the registry saved states go to; none here
// unless provided.
package saveable

import runtime.ComposeScope

object Registries {
    @JvmField
    val local = ComposeScope<Any?> { null }
}
