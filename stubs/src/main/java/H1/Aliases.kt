// AndroidX Navigation's Navigator (minified H1.K) and NavBackStackEntry (minified H1.j) under their
// minified names: navigation.BaseNavigator and androidx.navigation.NavBackStackEntry.
package H1

typealias K_2 = navigation.BaseNavigator

typealias j = androidx.navigation.NavBackStackEntry
