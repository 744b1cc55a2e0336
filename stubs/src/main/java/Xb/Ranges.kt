// Kotlin's IntRange under its minified name (Xb.g).
package Xb

typealias g = IntRange
