package app.imagecache;

import Eb.o_2;

import J.a0_2;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Maps file extensions to the bitmap compression format. JPEG accepts both "jpeg" and "jpg".
 */
public enum ImageFormat {

    PNG(a0_2.d0("png"), Bitmap.CompressFormat.PNG),
    WEBP(a0_2.d0("webp"), Bitmap.CompressFormat.WEBP),
    JPEG(o_2.N0(new String[]{"jpeg", "jpg"}), Bitmap.CompressFormat.JPEG);

    public final List extensions;

    public final Bitmap.CompressFormat compressFormat;

    public static final io.sentry.hints.j FORMAT_LOOKUP = new io.sentry.hints.j(1);

    ImageFormat(List extensions, Bitmap.CompressFormat compressFormat) {
        this.extensions = extensions;
        this.compressFormat = compressFormat;
    }
}
