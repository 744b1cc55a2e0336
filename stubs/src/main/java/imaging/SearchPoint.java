// Stand-in for Stripe's ImageType: the image formats an image URL may end with, each with its
// extensions and the format a bitmap of it is compressed to.
package imaging;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

public enum SearchPoint {
    PNG(Bitmap.CompressFormat.PNG, "png"),
    JPEG(Bitmap.CompressFormat.JPEG, "jpeg", "jpg"),
    WEBP(Bitmap.CompressFormat.WEBP, "webp");

    public final Bitmap.CompressFormat compressFormat;
    public final List<String> extensions;

    SearchPoint(Bitmap.CompressFormat compressFormat, String... extensions) {
        this.compressFormat = compressFormat;
        this.extensions = Arrays.asList(extensions);
    }
}
