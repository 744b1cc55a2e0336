// Stand-in for Compose foundation's TextState (minified A5.i): the text delegate a text is laid out
// with (n) and the callback told of each layout (m).
package A5

class i_2(@JvmField var n: J.e0_2) {
    @JvmField
    var m: Qb.c_2 = J.c_2.p
}
