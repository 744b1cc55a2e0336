// emoji2's EmojiCompat.MetadataRepoLoader under its minified name (i), which is MetadataLoader; and
// the callback EmojiCompatInitializer's background loader loads with (k): it hands the outcome on
// to the loader callback, then shuts the loading executor down.
package androidx.emoji2.text

import app.emoji.LoaderCallback
import java.util.concurrent.ThreadPoolExecutor

typealias i_2 = MetadataLoader

class k_2(private val callback: LoaderCallback, private val executor: ThreadPoolExecutor) : LoaderCallback() {
    override fun onLoaded(metadata: Any?) {
        try {
            callback.onLoaded(metadata)
        } finally {
            executor.shutdown()
        }
    }

    override fun onError(error: Throwable?) {
        try {
            callback.onError(error)
        } finally {
            executor.shutdown()
        }
    }
}
