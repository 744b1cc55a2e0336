/*
 * Holds what image loading needs for an animation drawable: a folder path normalised to end in a
 * slash, the Context of the hosting view, and the map of images.
 */
package app.lottie;

import logging.LottieLog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {

    public static final Object lock = new Object();

    public String imagesFolder;

    public final Context context;

    public final Map images;


    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map images) {
        this.imagesFolder = imagesFolder;
        // A non-empty folder gains a trailing slash, so "img" becomes "img/" while "img/" stays as
        // it is; a null or empty folder is kept as given.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder = imagesFolder + '/';
        }

        // Images can only be loaded with a Context taken from the hosting view
        if (!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = images;
    }
}
