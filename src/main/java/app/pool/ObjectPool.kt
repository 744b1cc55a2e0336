/*
 * Holds up to maxSize objects as a last-in, first-out stack: acquire pops the newest entry or
 * returns null when empty, and release pushes unless the stack is full.
 */
package app.pool

open class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) {
	init {
		require(maxSize > 0) { "The max pool size must be > 0" }
	}

	@JvmField
	val items: Array<Any?> = arrayOfNulls(maxSize)
	@JvmField
	var size = 0

	open fun acquire(): Any? {
		if (size > 0) {
			val index = size - 1
			val instance = items[index] as Any
			items[index] = null
			--size
			return instance
		} else {
			return null
		}
	}

	open fun release(instance: Any?) {
		if (size < items.size) {
			items[size++] = instance
		}
	}

	open fun releaseUnique(instance: Any): Boolean {
		for (item in items)
			// Matching is by identity, and a repeat throws IllegalStateException before anything
			// is stored.
			check(instance !== item) { "Already in the pool!" }
		if (size < items.size) {
			items[size++] = instance
			return true
		} else {
			return false
		}
	}
}
