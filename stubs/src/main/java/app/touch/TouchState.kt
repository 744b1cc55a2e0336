// Stand-in for Compose's PointerInteropFilter dispatch state: 2 while the handler keeps the
// gesture, 3 once it turned the down event away.
package app.touch

class TouchState {
    var mode = 0
}
