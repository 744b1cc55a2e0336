// Stand-in for Compose's State under the name the press handlers take it: a holder whose current
// value they read (rememberUpdatedState's result).
package app.callbacks

interface MutableStateHolder : app.core.ComposeFrame
