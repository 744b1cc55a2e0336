// Stand-ins for AndroidX Navigation's argument pieces under their minified names: NavType.StringType
// (I_2.a), the builder block navArgument runs (f_2: the argument's type) and the named argument it
// makes (e_2).
package H1

object I_2 {
    @JvmField
    val a: Any = "string"
}

class f_2(@JvmField val type: Any)

class e_2(@JvmField val builder: f_2)
