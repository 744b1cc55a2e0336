// ConstraintLayout's ConstraintSet under its own name: the stand-in is V0.o_2 (its minified name).
package androidx.constraintlayout.widget

typealias ConstraintSet = V0.o_2
