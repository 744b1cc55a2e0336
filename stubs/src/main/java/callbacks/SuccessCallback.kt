// Stand-in name for Kotlin's function type of a callback given a result.
package callbacks

typealias SuccessCallback = (Any?) -> Any?
