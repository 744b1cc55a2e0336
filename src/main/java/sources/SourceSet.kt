package sources

import app.ticker.TypeSource
import kotlinx.coroutines.flow.Flow

/** The streams of a set of fields' states, and whether the set is complete. */
class SourceSet(@JvmField val elements: Array<Flow<TypeSource>>, @JvmField val isCompleted: Boolean)
