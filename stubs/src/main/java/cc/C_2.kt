// Stand-in for kotlinx-coroutines' CoroutineScope under its minified name.
package cc

import kotlinx.coroutines.CoroutineScope

interface C_2 : CoroutineScope
