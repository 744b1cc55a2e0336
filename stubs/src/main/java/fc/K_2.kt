// Stand-in for kotlinx-coroutines' ReadonlySharedFlow (what asSharedFlow returns) under its minified
// name: the shared flow it wraps, without the means to emit.
package fc

import kotlinx.coroutines.flow.SharedFlow

class K_2(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
