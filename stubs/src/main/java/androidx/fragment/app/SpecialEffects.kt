// Stand-ins for AndroidX Fragment's DefaultSpecialEffectsController pieces under their minified
// names: an animation's info (f_2: its effect c, whose m is the controller told once the effect
// ends) and that controller (a0_2: c completes the effect).
package androidx.fragment.app

class f_2(@JvmField val c: Effect) {
    class Effect(@JvmField val m: a0_2)
}

interface a0_2 {
    fun c(info: f_2)
}
