// Stand-in for Picasso's RequestCreator: into() reads the image at its URL off the main thread,
// decodes it, and shows it in the image view on the main thread; an image that can't be read
// leaves the view as it was.
package imageloading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class ImageRequest {
    private final String url;

    ImageRequest(String url) {
        this.url = url;
    }

    /**
     * Fetches anew each call; Picasso caches images and cancels a view's earlier request.
     */
    public void into(ImageView target) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            if (bitmap != null) {
                main.post(() -> target.setImageBitmap(bitmap));
            }
        }, "image-loader").start();
    }
}
