// Compose's Offset, boxed, under its minified name (d0.c), which is geometry.RowIdResult.
package d0

typealias c_2 = geometry.RowIdResult
