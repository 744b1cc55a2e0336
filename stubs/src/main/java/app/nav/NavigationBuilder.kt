// Stand-in for AndroidX Navigation's NavOptionsBuilder: whether the destination is launched single
// top, and the route to pop up to first, inclusively or not.
package app.nav

class NavigationBuilder {
    var singleTop = false
    var popUpToRoute: String? = null
    var popUpToInclusive = false

    fun popUpTo(route: String, block: (PopUpToBuilder) -> Any?) {
        val builder = PopUpToBuilder()
        block(builder)
        popUpToRoute = route
        popUpToInclusive = builder.inclusive
    }

    /** AndroidX Navigation's PopUpToBuilder. */
    class PopUpToBuilder {
        @JvmField
        var inclusive = false
    }
}
