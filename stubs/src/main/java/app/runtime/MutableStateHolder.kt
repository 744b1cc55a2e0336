// Stand-in name for Compose's MutableState of any value.
package app.runtime

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
