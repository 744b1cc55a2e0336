// The fields of Compose's composer and restart scope under the minified names
// app.shared.helpers.DialogUtils reads: the applier (a), whether nodes are being inserted (L), the
// compound key of the current position (M), whether a node is expected (x), and the restart block
// (d).
package runtime

val Composer.a: Any get() = applier

val Composer.L: Boolean get() = inserting

val Composer.M: Int get() = compoundKeyHash()

var Composer.x: Boolean
    get() = nodeExpected
    set(value) {
        nodeExpected = value
    }

@Suppress("UNCHECKED_CAST")
var RestartScope.d: Any?
    get() = block
    set(value) {
        block = value as ((Any?, Any?) -> Any?)?
    }
