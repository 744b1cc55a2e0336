// Stand-in for Compose's State under the name most of the code imports: a holder whose current
// value composables read.
package app.core

interface ComposeFrame {
    val value: Any?
}
