// Material's Text under its minified name (L.n2), which is material.TextKt.
package L

typealias n2_2 = material.TextKt
