package navigation

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationHostTest {
    @Test
    fun anEventEmittedOnTheHostReachesWhoeverCollectsItsFlow() = runBlocking {
        val host = NavigationHost()
        val received = async(start = CoroutineStart.UNDISPATCHED) { host.navigationFlow.first() }
        assertTrue(host.navigationEvents.tryEmit(NavigateTo("home", true, false, false)))
        assertEquals(NavigateTo("home", true, false, false), received.await())
    }
}
