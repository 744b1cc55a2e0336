// Stand-in name for kotlinx-coroutines' Flow (minified fc.f): a flow of any values.
package fc

import kotlinx.coroutines.flow.Flow

typealias f_2 = Flow<*>
