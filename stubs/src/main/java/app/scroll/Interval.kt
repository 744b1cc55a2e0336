// Stand-in for Compose's IntervalList.Interval: a run of size items from startIndex, all given by
// the same value.
package app.scroll

class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)
