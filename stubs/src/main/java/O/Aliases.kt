// Compose's node Applier (O.a), which is runtime.NodeApplier, and a Function0 of the minified
// runtime (O.a0), which is Qb.a_2, and MutableState (O.U), under their minified names.
package O

typealias a_2 = runtime.NodeApplier

typealias a0_2 = Qb.a_2

typealias U_2 = androidx.compose.runtime.MutableState<Any?>
