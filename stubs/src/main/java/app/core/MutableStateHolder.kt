// Stand-in for Compose's DerivedState/State under the name the derived-state code implements: a
// state object whose current value is read.
package app.core

interface MutableStateHolder : ComposeFrame
