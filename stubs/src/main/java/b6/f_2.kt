// Stand-in for the bundle a translation file is read into (minified b6.f): its strings (l), string
// arrays (m) and plurals (n), each a map by name.
package b6

class f_2 {
    @JvmField
    var l: Any? = null

    @JvmField
    var m: Any? = null

    @JvmField
    var n: Any? = null
}
