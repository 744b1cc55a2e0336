// Stand-in name for Kotlin's function type of a callback given one value.
package callbacks

typealias ListCallback = (Any?) -> Unit
