/*
 * Caches bitmaps in two tiers: an in-memory LRU keyed by URL, and files in one directory named by
 * a digest of that URL. process fetches through request, then hands the bitmap to save, which
 * writes the file under diskLock and only afterwards keeps it in memory. load and fetchResult read
 * in the opposite order, memory first and then the file, and copy a decoded file into memory.
 * fileFor and formatOf map a key to the same file name and format whether it is being written or
 * read. Each suspending method re-enters through its own continuation type and keeps what it needs
 * across a suspension in that continuation's fields.
 */
package app.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.rating.RideRatingForm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The image cache: bitmaps by key (their URL) in memory, sized in kilobytes, and as files in a
 * directory, each saved in the format its URL's extension names. Every fetch is a suspending
 * call written as a state machine over the continuation classes of this package; the calls that
 * return a Result give it unboxed: the value, or a failure made with ResultKt.createFailure.
 */
public final class PowerSaveUtil {
    /**
     * The marker a suspending call returns instead of a value when it has suspended. It is
     * compared by identity throughout.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /**
     * Bounded by maxSizeInKb. Every read tries this tier first, and every successful load, save or
     * look-up fills it.
     */
    public final BitmapLruCache memory;
    /**
     * The root of the disk tier; write creates it if it is missing.
     */
    public final File directory;
    /**
     * Used only by load, to decode a cached file.
     */
    public final RideRatingForm decoder = new RideRatingForm();
    /** Held while a file is written, so two saves of one key never interleave. */
    public final Mutex diskLock = MutexKt.Mutex(false);

    public PowerSaveUtil(File directory, int maxSizeInKb) {
        this.directory = directory;
        this.memory = new BitmapLruCache(maxSizeInKb, 0);
    }

    /** The bitmap held in memory for key, or null. */
    public Bitmap cached(String key) {
        // A miss gives null. The cast relies on only bitmaps being put, which holds for every put
        // in this class.
        return (Bitmap) memory.get(key);
    }

    /** The file that holds key's image: a digest of the key, with its format's extension. */
    public File fileFor(String key) {
        // The format comes from the key, not from the bitmap, so writing and reading the same key
        // always agree on the file name.
        ImageFormat format = formatOf(key);
        // The digest is 32 hex characters, so a URL with slashes and a query still becomes one
        // flat file name. The format's first listed extension is always the one used, even if the
        // URL used another.
        return new File(directory, digest(key) + "." + format.extensions.get(0));
    }

    /** The format the key's extension names (query and fragment left out); PNG when none does. */
    public static ImageFormat formatOf(String key) {
        String path = key;
        int end = path.length();
        // The path ends at the first '?' or '#', whichever comes first, so "img/a.JPG?v=.png#x" is
        // cut to "img/a.JPG" and the query cannot supply the extension.
        for (char stop : new char[]{'?', '#'}) {
            int at = path.indexOf(stop);
            if (at >= 0 && at < end) {
                end = at;
            }
        }
        path = path.substring(0, end);
        int dot = path.lastIndexOf('.');
        // A dot counts only after the last slash, so "v1.2/photo" has no extension. Lower-casing
        // with Locale.ROOT turns "JPG" into "jpg" on any device locale.
        String extension = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        // The first format in enum order that lists the extension wins.
        for (ImageFormat format : ImageFormat.values()) {
            if (format.extensions.contains(extension)) {
                return format;
            }
        }
        return ImageFormat.PNG;
    }

    /**
     * Suspending; Result: the bitmap kept for key, from memory or else decoded from its file (and
     * then kept in memory). Fails with FileNotFoundException when neither holds it.
     */
    public static Object load(PowerSaveUtil owner, String key, Continuation continuation) {
        LoadContinuation c;
        // A continuation of this method's own type whose label carries the sign bit is a
        // resumption: the bit is cleared and the saved state is reused. Any other continuation
        // means a fresh call, which is wrapped so that the caller is resumed at the end.
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (LoadContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new LoadContinuation(owner, continuation);
        }
        // On a resumption, this holds the outcome of the suspended decode.
        Object result = c.result;
        switch (c.label) {
            case 0: {
                // A memory hit returns at once as a plain bitmap, which callers read as a
                // successful Result.
                Bitmap hit = owner.cached(key);
                if (hit != null) {
                    return hit;
                }
                File file = owner.fileFor(key);
                // A missing file gives its failure without suspending and without using the
                // decoder.
                if (!file.isFile()) {
                    return ResultKt.createFailure(new FileNotFoundException(file.getPath()));
                }
                // Owner and key are stored first because the resumed pass reads them from c, not
                // from the parameters.
                c.fetcher = owner;
                c.key = key;
                // The label is set before decode is called, so that if decode suspends, the
                // resumption lands in case 1.
                c.label = 1;
                try {
                    result = owner.decoder.decode(file.getPath(), 0, 0, c);
                } catch (Throwable e) {
                    // A throw from decode becomes this call's failed Result instead of
                    // propagating.
                    return ResultKt.createFailure(e);
                }
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
                // decode returned at once, and its result is handled below exactly like a resumed
                // one.
                break;
            }
            case 1:
                break;
            default:
                // Any other label means the continuation was resumed before this method ever ran
                // on it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed decode is passed on unchanged, and nothing is cached.
        if (result instanceof Result.Failure) {
            return result;
        }
        // Reading from c lets this step work on both the direct path and the resumed path.
        c.fetcher.memory.put(c.key, result);
        return result;
    }

    /**
     * Suspending; Result: the bitmap at url, fetched (at least width x height when they are above
     * 0), then saved under url on disk and in memory.
     */
    public static Object process(PowerSaveUtil owner, String url, int width, int height, Continuation continuation) {
        ProcessContinuation c;
        // The same re-entry check as load, using this method's own continuation type.
        if (continuation instanceof ProcessContinuation && (((ProcessContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ProcessContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ProcessContinuation(owner, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                // url is kept as the cache key. width and height are needed only by the request
                // and are not stored.
                c.fetcher = owner;
                c.key = url;
                c.label = 1;
                result = owner.request(url, width, height, c);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
                // fall through: the fetch returned at once
            case 1: {
                // The result of request may be unboxed, when it returned at once, or boxed, when
                // it resumed; ResultBoxes reads both forms.
                Throwable failure = ResultBoxes.boxedFailure(result);
                if (failure != null) {
                    // A failed fetch stops here, so nothing is saved to disk or memory.
                    return ResultKt.createFailure(failure);
                }
                // Label 2 is set before save, so a suspended save resumes in case 2 with save's
                // outcome.
                c.label = 2;
                try {
                    // save takes the bitmap itself, so the value is taken out of its Result first.
                    result = save(c.fetcher, c.key, ResultBoxes.boxedValue(result), c);
                } catch (Throwable e) {
                    // save reports a failed write by throwing; here it becomes a failed Result.
                    return ResultKt.createFailure(e);
                }
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
                // save returned at once with the bitmap it stored, which is also this call's
                // value.
                return result;
            }
            case 2:
                // A save that failed resumes with its failure, which is this call's failed Result.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Suspending: writes the bitmap item to key's file under the disk lock, keeps it in memory,
     * and returns it. Throws when the file can't be written (the lock is released either way).
     */
    public static Object save(PowerSaveUtil owner, String key, Object item, Continuation continuation) {
        SaveContinuation c;
        if (continuation instanceof SaveContinuation && (((SaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SaveContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SaveContinuation(owner, continuation);
        }
        // On a resumption, this slot holds the outcome of the lock or of the write.
        Object value = c.value;
        switch (c.label) {
            case 0:
                // A failure the continuation was resumed with is rethrown before any state is
                // touched.
                ResultKt.throwOnFailure(value);
                c.fetcher = owner;
                c.key = key;
                // Every argument is stored in c, because a resumed pass does not read the
                // parameters.
                c.item = item;
                // A single mutex covers every key, so all saves run one at a time, not only saves
                // of the same key.
                c.cacheEntry = owner.diskLock;
                c.label = 1;
                // Suspends until the mutex is free. From here on, every path has to unlock it.
                value = c.cacheEntry.lock(null, c);
                if (value == SUSPENDED) {
                    return SUSPENDED;
                }
                // fall through: the lock was free
            case 1: {
                // A failed lock resumption throws here, before any file work.
                ResultKt.throwOnFailure(value);
                Bitmap bitmap = (Bitmap) c.item;
                File file = c.fetcher.fileFor(c.key);
                // File and format are derived from the key again, so they match what load and
                // fetchResult look for.
                ImageFormat format = formatOf(c.key);
                c.label = 2;
                try {
                    // The write runs on the IO dispatcher. file, bitmap and format are locals
                    // captured by the lambda, which may run after this frame has returned
                    // SUSPENDED.
                    value = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> {
                        write(file, bitmap, format);
                        return kotlin.Unit.INSTANCE;
                    }, c);
                } catch (Throwable e) {
                    // A throw from withContext skips the shared unlock below, so the mutex is
                    // released here instead.
                    c.cacheEntry.unlock(null);
                    // Rethrows the original exception unchecked; process turns it into a failed
                    // Result.
                    throw sneaky(e);
                }
                if (value == SUSPENDED) {
                    return SUSPENDED;
                }
                break;
            }
            case 2:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The unlock comes before the failure check, so a write that resumed with a failure still
        // frees the mutex before the failure is rethrown.
        c.cacheEntry.unlock(null);
        ResultKt.throwOnFailure(value);
        // The bitmap enters memory only after its file is written, so a failed write leaves memory
        // unchanged.
        c.fetcher.memory.put(c.key, c.item);
        return c.item;
    }

    /**
     * Suspending; Result: the bitmap fetched from url over HTTP on the IO dispatcher, decoded at
     * the largest sample size that keeps it at least width x height. Fails on a status other than
     * 200, on a body that isn't an image, or when the connection fails.
     */
    public Object request(String url, int width, int height, Continuation continuation) {
        RequestContinuation c;
        if (continuation instanceof RequestContinuation && (((RequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RequestContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RequestContinuation(this, continuation);
        }
        switch (c.label) {
            case 0: {
                // Label 1 is set before the call, so a suspended download resumes in case 1.
                c.label = 1;
                Object result;
                try {
                    // Whatever withContext returns is passed up unchanged: SUSPENDED when it
                    // suspended, or the bitmap as a successful Result when it finished at once.
                    result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> download(url, width, height), c);
                } catch (Throwable e) {
                    // Only throws raised while withContext starts are caught here; a later
                    // download failure arrives in case 1.
                    return ResultKt.createFailure(e);
                }
                return result;
            }
            case 1:
                // Resumed with the bitmap, or with the failure of the download.
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Suspending; Result: the state of key's image in the cache, looked up on the IO dispatcher:
     * a LoadedImage from memory or from its file (then kept in memory), else EmptyState.EMPTY.
     */
    public Object fetchResult(String key, Continuation continuation) {
        ResultContinuation c;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ResultContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ResultContinuation(this, continuation);
        }
        switch (c.label) {
            case 0: {
                c.label = 1;
                try {
                    // lookUp reads files, so it runs on the IO dispatcher. Its ImageState, or
                    // SUSPENDED, is returned unchanged.
                    return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> lookUp(key), c);
                } catch (Throwable e) {
                    return ResultKt.createFailure(e);
                }
            }
            case 1:
                // The resumed value: the ImageState from lookUp, or the failure it threw.
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private ImageState lookUp(String key) {
        // Memory is checked first, so a cached bitmap never costs a disk read.
        Bitmap hit = cached(key);
        if (hit != null) {
            return new LoadedImage(hit);
        }
        File file = fileFor(key);
        // BitmapFactory.decodeFile returns null for a file it cannot decode, so a missing file and
        // an unreadable one both end as EMPTY rather than as an error.
        Bitmap decoded = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (decoded == null) {
            return EmptyState.EMPTY;
        }
        // A decoded file is moved up into memory, so the next look-up of this key skips the disk.
        memory.put(key, decoded);
        return new LoadedImage(decoded);
    }

    private static Bitmap download(String url, int width, int height) {
        try {
            // A new connection is opened per call, and the finally block below disconnects it even
            // when the status check or the decode fails.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // getResponseCode sends the request. Only 200 passes; any other code, such as 204
                // or 404, fails with an IOException that names the status and the url.
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                // The whole body is buffered because it is decoded twice, and a stream can be read
                // only once.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop. With an
                    // 8192-byte buffer, a 20000-byte body takes at least three reads.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                byte[] bytes = body.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass only fills outWidth and outHeight, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inJustDecodeBounds = false;
                // The sample size is picked from the measured size and the requested one. A sample
                // size of n keeps about one pixel in n along each side.
                options.inSampleSize = RideRatingForm.sampleSize(options.outWidth, options.outHeight, width, height);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) {
                    // decodeByteArray returns null for bytes it cannot decode; that case becomes
                    // an IOException here.
                    throw new IOException("Not an image: " + url);
                }
                return bitmap;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // The checked IOException leaves unchecked through sneaky, because the lambda given to
            // withContext cannot declare it.
            throw sneaky(e);
        }
    }

    private static void write(File file, Bitmap bitmap, ImageFormat format) {
        File parent = file.getParentFile();
        if (parent != null) {
            // Creates the cache directory on the first save; a directory that already exists is
            // left as it is.
            parent.mkdirs();
        }
        // FileOutputStream replaces any earlier file for this key, and try-with-resources closes
        // the stream even when compress fails.
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest setting, and lossless formats such as PNG ignore it.
            // compress returns false, rather than throwing, when it cannot encode.
            if (!bitmap.compress(format.compressFormat, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    private static String digest(String key) {
        try {
            // Every Java platform has to support SHA-256, so the catch below is not expected to
            // run.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            // Only the first 16 of the 32 digest bytes are used, which gives 32 hex characters.
            for (int i = 0; i < 16; i++) {
                // %02x prints a byte unsigned and zero-padded: 10 gives "0a", and -1 gives "ff".
                out.append(String.format(Locale.ROOT, "%02x", hash[i]));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws a checked exception without declaring it (Kotlin callers see it as thrown). */
    private static RuntimeException sneaky(Throwable e) {
        // throwOnFailure on a failure always throws the wrapped exception itself, checked or not,
        // so the next line never runs.
        ResultKt.throwOnFailure(ResultKt.createFailure(e));
        // Returning a value lets callers write throw sneaky(e), which tells Java's flow analysis
        // that the path ends there.
        return new IllegalStateException(e);
    }
}
