/*
 * Suspending image decoder: it reads a file's bounds, picks a power-of-two sample size, yields
 * once, then decodes and caps the height. The continuation carries the source, options, sample
 * size and height across the yield. Width isn't kept, so a width bound only affects sampling.
 */
package app.rating;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imagecache.DecodeContinuation;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.YieldKt;

/**
 * Decodes image files into bitmaps no larger than asked: the file's bounds are read first, a
 * power-of-two sample size is chosen from them, and after a cancellation point the file is decoded
 * at that sample size and, if still taller than asked, scaled down to the height asked.
 */
public final class RideRatingForm {

    /**
     * Suspending: the bitmap decoded from the file at {@code source}; a width or height of 0 or
     * less puts no bound on that side. Throws IOException (unchecked to callers) when the file
     * can't be decoded.
     */
    public Object decode(String source, int width, int height, Continuation continuation) {
        DecodeContinuation c;
        // A continuation whose label has its top bit set is this call being resumed, and clearing
        // the bit restores the saved step. Any other continuation starts a fresh state at step 0.
        if (continuation instanceof DecodeContinuation
                && (((DecodeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (DecodeContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DecodeContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds, only outWidth and outHeight are filled. The same
                // options object is reused for the real decode.
                BitmapFactory.decodeFile(source, options);
                c.decoded = this;
                c.source = source;
                c.options = options;
                c.sampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
                c.height = height;
                c.label = 1;
                // Cancellation point between the two decodes. If it suspends, step 1 resumes below
                // with everything saved in c.
                if (YieldKt.yield(c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        BitmapFactory.Options options = c.options;
        options.inJustDecodeBounds = false;
        options.inSampleSize = c.sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(c.source, options);
        // A file that decodes to null ends the call with an IOException.
        if (bitmap == null) {
            ResultKt.throwOnFailure(ResultKt.createFailure(new IOException("Cannot decode " + c.source)));
        }
        // Keeps the aspect: a 1000 by 750 bitmap asked 500 high becomes 666 by 500, and width
        // never drops below 1.
        if (c.height > 0 && bitmap.getHeight() > c.height) {
            int scaledWidth = Math.max(1, bitmap.getWidth() * c.height / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, c.height, true);
        }
        return bitmap;
    }

    /** The largest power of two that keeps both sides at least as large as asked. */
    public static int sampleSize(int sourceWidth, int sourceHeight, int width, int height) {
        int sample = 1;
        if (width <= 0 && height <= 0) {
            return sample;
        }
        // Doubles while half the current size still meets each bounded side, up to 65536. For a
        // 4000 by 3000 file asked 1000 by 0: 2000 and 1000 still reach 1000, 500 doesn't, so 4.
        while ((width <= 0 || sourceWidth / (sample * 2) >= width)
                && (height <= 0 || sourceHeight / (sample * 2) >= height)
                && sample < 1 << 16) {
            sample *= 2;
        }
        return sample;
    }
}
