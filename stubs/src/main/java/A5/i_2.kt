// Stand-in for Compose foundation's TextState (minified A5.i): the text delegate a text is laid out
// with (n) and the callback told of each layout (m); the shrinker also put here the translation
// loader's slot for its resource parser (o, an io.sentry.T0_2).
package A5

class i_2(@JvmField var n: J.e0_2) {
    @JvmField
    var m: Qb.c_2 = J.c_2.p

    @JvmField
    var o: Any? = null
}
