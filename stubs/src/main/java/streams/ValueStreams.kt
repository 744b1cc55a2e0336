// kotlinx-coroutines' StateFlow and MutableStateFlow, of any value, under the names the merged
// classes give them.
package streams

typealias ValueStream = kotlinx.coroutines.flow.StateFlow<Any?>

typealias MutableValueStream = kotlinx.coroutines.flow.MutableStateFlow<Any?>
