// Stand-in name for Compose's State of any value.
package app.runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
