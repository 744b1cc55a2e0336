// Stand-in for Kotlin's Regex under its minified name (ac.h): made from a pattern; a is findAll from
// the start of the input.
package ac

class h_2(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    companion object {
        @JvmStatic
        fun a(regex: h_2, input: CharSequence): Sequence<MatchResult> = regex.regex.findAll(input)
    }
}
