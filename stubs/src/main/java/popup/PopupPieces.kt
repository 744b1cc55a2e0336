// Stand-ins for Compose UI's PopupPositionProvider (PositionProvider, only its type is used) and
// the result of the popup's DisposableEffect (PopupDisposableEffect: nothing to undo).
package popup

interface PositionProvider

class PopupDisposableEffect
