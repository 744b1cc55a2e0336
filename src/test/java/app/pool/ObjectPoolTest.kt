/*
 * Checks ObjectPool as a bounded last-in first-out stack of released objects.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectPoolTest {
    @Test
    fun poolHandsBackTheLastReleasedAndDropsWhenFull() {
        val pool = ObjectPool(2)
        assertNull(pool.acquire())
        pool.release("a")
        pool.release("b")
        // Capacity 2 is already reached, so c is dropped and b comes out first.
        pool.release("c")
        assertEquals("b", pool.acquire())
        assertEquals("a", pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun uniqueReleaseRefusesAFullPoolAndRejectsDuplicates() {
        val pool = ObjectPool(1)
        assertTrue(pool.releaseUnique("a"))
        assertFalse(pool.releaseUnique("b"))
        try {
            // The pool is full, yet a duplicate throws instead of returning false, so the
            // duplicate check comes before the capacity check.
            pool.releaseUnique("a")
        } catch (e: IllegalStateException) {
            assertEquals("Already in the pool!", e.message)
            return
        }
        throw AssertionError("duplicate accepted")
    }
}
