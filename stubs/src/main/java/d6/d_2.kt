// Stand-in for the translations read from a file (minified d6.d): its strings, string arrays and
// plurals, each a map by name.
package d6

class d_2(
    @JvmField val strings: HashMap<Any?, Any?>,
    @JvmField val stringArrays: HashMap<Any?, Any?>,
    @JvmField val plurals: HashMap<Any?, Any?>,
)
