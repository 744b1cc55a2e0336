// Stand-in for Stripe's image disk cache loader (the pending first-commit
// app.imagecache.DiskCacheFactory holds it): opens the disk cache in the app cache directory's
// "stripe_image_cache", up to a size, or gives null, with the error logged, when it can't.
package imaging

import android.content.Context
import android.util.Log
import disklru.DiskCache
import java.io.File
import java.io.IOException

class DiskCacheLoader(owner: Any?, private val context: Context, private val maxSize: Long) : () -> DiskCache? {
    override fun invoke(): DiskCache? = try {
        DiskCache.open(File(context.cacheDir, "stripe_image_cache"), maxSize)
    } catch (e: IOException) {
        Log.e("stripe_image_disk_cache", "error opening cache", e)
        null
    }
}
