// Stand-in for AndroidX Navigation Compose's DialogNavigator (minified I1.j); only its type is used
// here. (plain)
package I1

abstract class j : navigation.BaseNavigator()
