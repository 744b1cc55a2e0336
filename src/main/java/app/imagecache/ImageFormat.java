/*
 * Pairs each supported format with the lower-case, dot-less file extensions that name it and a
 * Bitmap.CompressFormat. JPEG is the only one with two extensions. FORMAT_LOOKUP is a shared
 * instance built with the argument 1.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum ImageFormat {

    PNG(CollectionsKt.listOf("png"), Bitmap.CompressFormat.PNG),
    WEBP(CollectionsKt.listOf("webp"), Bitmap.CompressFormat.WEBP),
    JPEG(CollectionsKt.listOf(new String[]{"jpeg", "jpg"}), Bitmap.CompressFormat.JPEG);

    /**
     * For example, JPEG holds ["jpeg", "jpg"] and PNG holds ["png"].
     */
    public final List extensions;

    public final Bitmap.CompressFormat compressFormat;

    public static final io.sentry.hints.j FORMAT_LOOKUP = new io.sentry.hints.j(1);

    ImageFormat(List extensions, Bitmap.CompressFormat compressFormat) {
        this.extensions = extensions;
        this.compressFormat = compressFormat;
    }
}
