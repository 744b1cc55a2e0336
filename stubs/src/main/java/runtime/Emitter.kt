// Stand-in for the end a merged block emits each value to, before its collector (collect.Collector)
// keeps it.
package runtime

interface Emitter {
    fun emit(value: Any?)
}
