/*
 * A zero-argument lambda whose l() opens a DiskCache in a fixed subdirectory of the app's cache
 * directory, capped at maxSize. Nothing is stored between calls, so each call to l() opens the
 * cache again. An IOException is logged and turned into a null return, so callers must handle a
 * missing cache.
 */
package app.imagecache;

import Qb.a_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.util.Log;

import app.support.MultiHandler;

import java.io.File;
import java.io.IOException;

import disklru.DiskCache;

public final class DiskCacheFactory extends Lambda<Object> implements a_2 {
    public final MultiHandler diskCacheProvider;

    public final Context appContext;

    /**
     * Passed unchanged to DiskCache.open as the size cap.
     */
    public final long maxSize;

    public final String cacheDirName;

    public DiskCacheFactory(MultiHandler diskCacheProvider, Context appContext, long maxSize) {
        super(0);
        this.diskCacheProvider = diskCacheProvider;
        this.appContext = appContext;
        this.cacheDirName = "stripe_image_cache";
        this.maxSize = maxSize;
    }

    @Override
    public final Object l() {
        DiskCache diskCache;
        MultiHandler diskCacheProvider = this.diskCacheProvider;
        Context context = this.appContext;
        String maxSize = this.cacheDirName;
        // getClass() only dereferences the provider, so a null provider fails here, before any
        // file work.
        diskCacheProvider.getClass();
        try {
            String cacheDir = context.getCacheDir().getPath();
            TypeChecks.e(cacheDir, "context.cacheDir.path");
            // The path is the cache directory's path, then File.separator, then cacheDirName.
            diskCache = DiskCache.open(new File(cacheDir + File.separator + maxSize), this.maxSize);
        } catch (IOException exception) {
            Log.e("stripe_image_disk_cache", "error opening cache", exception);
            diskCache = null;
        }
        return diskCache;
    }
}
