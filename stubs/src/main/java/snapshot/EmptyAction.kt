// Stand-in for Compose's empty lambda passed when advancing the global snapshot only for its apply
// notifications.
package snapshot

class EmptyAction private constructor() : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
