// Compose runtime classes under the minified names SwitchLambda writes in full: the composer (O.u),
// the runtime's helpers (O.v), State (O.D0), MutableState (O.U) and ProvidedValue (O.e0), which are
// runtime.Composer, runtime.ComposeIcons, androidx.compose.runtime.State and MutableState and
// composition.ProvidedValue.
package O

typealias u_2 = runtime.Composer

typealias v_2 = runtime.ComposeIcons

typealias D0_2 = androidx.compose.runtime.State<Any?>

typealias U_2 = androidx.compose.runtime.MutableState<Any?>

typealias e0_2 = composition.ProvidedValue
