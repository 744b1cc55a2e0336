/*
 * Wraps a bitmap as the found case of ImageState, which is the form fetchResult returns.
 */
package app.imagecache;

import android.graphics.Bitmap;

/** The state of an image that is in hand. */
public final class LoadedImage extends ImageState {
    public final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
