/*
 * Tests refreshCoroutine on a PaginatedList that already holds one item and a total of 3. The host
 * source answers with a fixed page whose total is compared with the list's total: the same total
 * keeps the items, while a different total or no answer at all clears them.
 */
package app.booking2

import data.HostPage
import data.HostSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.PaginatedList

// Run in Robolectric's sandbox: see app.polling.PollingRetryTest.
@RunWith(RobolectricTestRunner::class)
class RefreshCoroutineTest {
    /**
     * Each list gets its own source that always returns one answer on Dispatchers.Default, and
     * starts with total 3 and one item, so a clear shows as size 0.
     */
    private fun listOn(answer: HostPage?) =
        PaginatedList(HostSource(Dispatchers.Default) { answer }).apply {
            total = 3
            items.add("ride")
        }

    @Test
    fun listReloadsOnlyWhenTheHostTotalChangesOrIsMissing() = runBlocking {
        val same = listOn(HostPage(3))
        refreshCoroutine(same)
        assertEquals(1, same.items.size)
        val grown = listOn(HostPage(5))
        refreshCoroutine(grown)
        assertEquals(0, grown.items.size)
        val silent = listOn(null)
        refreshCoroutine(silent)
        assertEquals(0, silent.items.size)
    }
}
