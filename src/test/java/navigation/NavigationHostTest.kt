/*
 * The navigation helpers are checked here. navigateTo$default must emit NavigateTo values on a
 * NavigationHost's flow, buildRoute must join the non-null arguments into a path, and
 * addDestination must register a Destination's content under its route. Each flow check starts its
 * collector undispatched before navigating, so the collector is already waiting when the value is
 * emitted.
 */
package navigation

import I1.e_2
import I1.f_2
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.Composer

class NavigationHostTest {
    @Test
    fun navigatingEmitsTheRouteOnTheHostWithItsDefaultsOrFlags() = runBlocking {
        val host = NavigationHost()
        // UNDISPATCHED runs the block until it suspends in first(), so the collector is waiting
        // before navigateTo emits.
        val first = async(start = CoroutineStart.UNDISPATCHED) { host.navigationFlow.first() }
        // With 6 as the last argument, both true values are replaced by their defaults and come
        // out as false. With 0, both are kept as given.
        NavigationUtils.`navigateTo$default`(host, "home", true, true, 6)
        assertEquals(NavigateTo("home", false, false, false), first.await())
        val second = async(start = CoroutineStart.UNDISPATCHED) { host.navigationFlow.first() }
        NavigationUtils.`navigateTo$default`(host, "consent", true, true, 0)
        assertEquals(NavigateTo("consent", true, true, false), second.await())
    }

    @Test
    fun routesCarryTheNonNullArguments() {
        // Arguments with a null value are skipped. The rest are added as values only, in order and
        // separated by slashes, without their keys.
        assertEquals("home/3/x", NavigationUtils.buildRoute("home", "id" to 3, "skip" to null, "tab" to "x"))
    }

    @Test
    fun aDestinationIsAddedUnderItsRouteWithItsScreenAsContent() {
        val shown = ArrayList<Any?>()
        val destination = object : Destination("consent") {
            override fun content(entry: NavBackStackEntry, composer: Composer, changed: Int) {
                shown.add(entry)
            }
        }
        val provider = H1.L_2()
        val navigator = f_2()
        // The navigator goes into the provider before the builder is made. That lets the added
        // destination be tied to this same navigator instance, as assertSame checks.
        provider.addNavigator(navigator)
        val builder = H1.A_2(provider)
        NavigationUtils.addDestination(builder, destination)
        val added = builder.i.single() as e_2
        assertEquals("consent", added.route)
        assertSame(navigator, added.navigator)
        val entry = NavBackStackEntry(added)
        // Invoking the stored content passes the entry straight on to the destination's own
        // content.
        added.content.invoke(entry, Composer(), 0)
        assertEquals(listOf(entry), shown)
    }
}
