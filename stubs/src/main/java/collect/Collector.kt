// Stand-in for the collector a merged block adds each value to once it was emitted (runtime.Emitter).
package collect

interface Collector {
    fun add(value: Any?)
}
