// Compose's Offset, boxed (minified d0.c), and geometry Rect (minified d0.d) under their minified
// names: geometry.RowIdResult and geometry.Rect.
package d0

typealias c_2 = geometry.RowIdResult

typealias d_2 = geometry.Rect
