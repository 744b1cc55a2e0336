// Stand-in for Compose's snapshotFlow: a cold flow of block's result, emitted first and then again
// whenever a state it read is changed to give a different result.
package androidx.compose.runtime

import app.core.collectSetChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { collectSetChanges(block) }
