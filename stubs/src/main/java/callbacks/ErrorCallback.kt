// Stand-in name for Kotlin's function type of a callback given an error message and code.
package callbacks

typealias ErrorCallback = (Any?, Any?) -> Unit
