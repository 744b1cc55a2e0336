// Compose's DrawScope under its minified name (g0.d), which is drawing.CanvasScope.
package g0

typealias d_2 = drawing.CanvasScope
