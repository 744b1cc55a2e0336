// Stand-in for AndroidX Navigation's NavBackStackEntry: one visit of a destination on the back
// stack.
package androidx.navigation

class NavBackStackEntry(val destination: NavDestination)
