/*
 * The preferences file is opened only on first access of n, so constructing the store reads
 * nothing from disk.
 */
package app.fraud.sync

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

/** Where fraud detection data is kept: the preferences (n), read on the store's own context (m). */
class FraudDataStore(context: Context, @JvmField val m: CoroutineContext) {
    /**
     * lazy is synchronized by default, so concurrent first reads share one instance.
     */
    @JvmField
    val n: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)
    }
}
