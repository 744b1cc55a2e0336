// Stand-in for AndroidX Navigation's NavBackStackEntry: one visit of a destination on the back
// stack, with the lifecycle its observers are added to.
package androidx.navigation

import androidx.lifecycle.Lifecycle

class NavBackStackEntry(val destination: NavDestination) {
    @JvmField
    val lifecycle: Lifecycle = object : Lifecycle() {}
}
