/*
 * Keeps two untyped slots, first and second, whose contents depend on the kind picked by the
 * constructor, and builds several unrelated helpers on that one pair. The helpers include
 * polynomial arithmetic over a field object, with coefficients stored highest degree first (kinds
 * 15 and 25), and sampling and line walking over a bit matrix. Others track position data in an
 * int array with -1 as the empty mark and a list of pending entries, and hold flag records in a
 * map. There is also dispatch for HTTP and location callbacks, window-inset merging for a pager,
 * gradient color stops, slot-id counting, and loading of debug properties files. Each method casts
 * first and second to the types its constructor stored, so calling it on an instance built for
 * another role fails with a ClassCastException. The polynomial methods rely on the constructors
 * having stripped leading zero coefficients.
 */
package io.sentry.internal.syvotro;

import payment.factory.StringFormatter;

import keys.KeyFactory;

import symbols.IntentData;
import symbols.SymbolEntry;

import settings.Settings2;

import L1.i0_2;
import recycler.PendingEntry;
import recycler.LayoutDirections;

import scanning.BookingRatingViewHolder;
import barcode.ResultPoint;

import app.syvotro.EventHandler;
import app.syvotro.ValueExtractor;

import buffers.Buffer;
import buffers.JsonValue;

import pools.SearchPoint;

import runtime.TypeChecks;

import common.Preconditions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import app.model.ApiResponse;

import com.google.android.gms.tasks.Task;

import storage.BookingCancelledViewHolder;

import cardform.CreditCardFormView;

import io.sentry.ILogger;
import io.sentry.V0_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import views.ViewCompatHelper;
import insets.InsetsListener;
import insets.WindowInsetsInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import layout.SlotIdSet;
import app.subcompose.SlotPolicies;

import collection.ArrayMap;
import collection.ObjectSparseArray;
import collection.Sentinel;

import network.RetryTimer;
import httpclient.HttpResponse;
import httpclient.HttpBody;

import calls.HttpCall;

import map.RemovalListener;
import map.AttachmentChecker;

import httpclient.HttpCallback;

import modulus.ModulusGf;

import ranges.ContextRange;

import lanrara.ClassProvider;
import lanrara.TypeAdapterEntry;

import galois.GenericGf;

import barcodecommon.BitMatrix;
import matrix.PerspectiveTransform;

import parsing.BitMatrixParser;

import rating.RatingResolver;
import rating.RideRatingForm;

import pooling.PoolOwner;
import pooling.PoolStorage;

import kotlin.coroutines.CoroutineContext;

import holders.LazyIntentData;

import tasks.TaskRunnable;

import escapes.JsonEscapes;

import compose.ComposeFunctions;

import sampling.PerspectiveSampler;

import app.shared.helpers.DialogUtils;

import mapmodel.MapMarker;

import entries.TrackedEntry;

import kotlin.jvm.functions.Function2;
import responses.SuspendFunction3;
import responses.SuccessHandler;

import contexts.AppContextHolder;

import kotlin.reflect.KProperty;

import detection.TransitionCount;

import I8.h_2;

import apis.ApiClient;

import caches.RefCache;

// One holder for many roles; the kind field tells which role an instance plays.
public class c_2 implements ISyvoTroLoader, SlotPolicies, RemovalListener, AttachmentChecker, EventHandler, RetryTimer, InsetsListener, HttpCallback {
    /**
     * Set once at construction. coefficient, evaluate, isZero, degree, onFailure, onResponse and
     * toString branch on it; every other method just casts first and second without checking it.
     */
    public final int kind;
    /**
     * What these two slots hold follows from the constructor used, for example a field and a
     * coefficient array, a data array and a pending list, or a logger and a class loader.
     */
    public Object first;
    public Object second;

    /**
     * Stores both objects exactly as given, with no checks. quoteJson uses this constructor with
     * kind 1, and a kind-12 instance is read by onFailure as a failure function in first and by
     * onResponse as a response function in second.
     */
    public c_2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Shares kind 21 with the Animator constructor. Here first holds the animation and second
     * stays null, while that constructor leaves first null and fills second, so which slot is
     * non-null tells the two apart.
     */
    public c_2(final Animation animation) {
        this.kind = 21;
        this.first = animation;
        this.second = null;
    }

    /**
     * Builds a parser over the same matrix that is kept in first, so both slots see one image.
     * Parser construction can throw the declared checked exception.
     */
    public c_2(final BitMatrix bitMatrix) throws BookingRatingViewHolder {
        this.kind = 17;
        this.first = bitMatrix;
        this.second = new BitMatrixParser(bitMatrix);
    }

    /**
     * Strips leading zero coefficients so that element 0 is nonzero unless the polynomial is zero;
     * isZero, degree and coefficient depend on this. Example: [0,0,3,1] becomes [3,1], [0,0]
     * becomes [0], and [5,0] is kept as the caller's own array without a copy. An empty array is
     * rejected.
     */
    public c_2(final GenericGf genericGf, final int[] array) {
        this.kind = 15;
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = genericGf;
        final int length = array.length;
        if (length <= 1 || array[0] != 0) {
            this.second = array;
            return;
        }
        int n;
        // The empty loop body only advances n to the first nonzero coefficient.
        for (n = 1; n < length && array[n] == 0; ++n) {
        }
        if (n == length) {
            this.second = new int[] { 0 };
            return;
        }
        final int[] array2 = new int[length - n];
        this.second = array2;
        System.arraycopy(array, n, array2, 0, array2.length);
    }

    public c_2(final BookingCancelledViewHolder holder, final String key) {
        this.kind = 24;
        this.second = holder;
        this.first = key;
    }

    /**
     * Stores a new ContextRange built from the argument, not the argument itself. The array has
     * one slot per row in the range, so rows 3 to 7 give 5 slots, and indexOffset maps a row
     * number onto a slot.
     */
    public c_2(final ContextRange contextRange) {
        this.kind = 23;
        this.first = new ContextRange(contextRange);
        this.second = new SymbolEntry[contextRange.maxRow - contextRange.minRow + 1];
    }

    /**
     * Applies the same leading-zero stripping as the GenericGf constructor, here for ModulusGf
     * polynomials of kind 25.
     */
    public c_2(final ModulusGf modulusGf, final int[] array) {
        this.kind = 25;
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = modulusGf;
        final int length = array.length;
        if (length <= 1 || array[0] != 0) {
            this.second = array;
            return;
        }
        int n;
        for (n = 1; n < length && array[n] == 0; ++n) {
        }
        if (n == length) {
            this.second = new int[] { 0 };
            return;
        }
        final int[] array2 = new int[length - n];
        this.second = array2;
        System.arraycopy(array, n, array2, 0, array2.length);
    }

    /**
     * Puts the owner in second and leaves first null.
     */
    public c_2(final PoolOwner poolOwner) {
        this.kind = 14;
        this.second = poolOwner;
    }

    /**
     * The posted TaskRunnable (code 3, this) runs later on the main thread, after the constructor
     * has returned, so it sees both slots already set.
     */
    public c_2(final CreditCardFormView formView) {
        this.kind = 6;
        new HashMap();
        this.second = new HashMap();
        this.first = formView;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(3, this));
    }

    /**
     * Falls back to the system class loader when the class reports none, so loadSyvoTro always
     * has a loader to query.
     */
    public c_2(final ILogger logger) {
        this.kind = 0;
        final ClassLoader classLoader = c_2.class.getClassLoader();
        this.first = logger;
        this.second = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
    }

    /**
     * The int argument is never read. The two empty JSON arrays are what toString prints for kind
     * 18.
     */
    public c_2(final int i) {
        this.kind = 18;
        final JSONArray notificationIds = new JSONArray();
        final JSONArray inAppMessagesIds = new JSONArray();
        this.first = notificationIds;
        this.second = inAppMessagesIds;
    }

    /**
     * The 16-slot entry table starts empty. withoutProvider builds its result through this
     * constructor, so each derived instance gets a fresh table.
     */
    public c_2(final ClassProvider[] array) {
        this.kind = 7;
        this.first = array;
        this.second = new TypeAdapterEntry[16];
    }

    /**
     * Both arguments are checked for null by parameter name before anything is stored. The
     * IntentData built from the context is wrapped in a LazyIntentData.
     */
    public c_2(final Context context, final CoroutineContext workContext) {
        this.kind = 26;
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(workContext, "workContext");
        this.first = workContext;
        final IntentData intentData = new IntentData(context, 4);
        this.second = new LazyIntentData(intentData);
    }

    /**
     * second is a scratch map from key to count, cleared and refilled on every countSlotIds call.
     */
    public c_2(final KeyFactory keyFactory) {
        this.kind = 3;
        TypeChecks.checkParameter(keyFactory, "factory");
        this.first = keyFactory;
        this.second = new LinkedHashMap();
    }

    /**
     * first caches one availability result per minimum version for getClientAvailability. The
     * resolver is only consulted on a cache miss.
     */
    public c_2(final RatingResolver ratingResolver) {
        this.kind = 16;
        this.first = new SparseIntArray();
        Preconditions.checkNotNull(ratingResolver);
        this.second = ratingResolver;
    }

    /**
     * The concurrent map is filled by handle and keyed by whatever the extractor returns for each
     * event.
     */
    public c_2(final ValueExtractor valueExtractor) {
        this.kind = 10;
        this.first = new ConcurrentHashMap();
        this.second = valueExtractor;
    }

    /**
     * One Rect is created here and reused by every onApplyWindowInsets call, so no allocation
     * happens per inset pass.
     */
    public c_2(final ViewPager viewPager) {
        this.kind = 19;
        this.second = viewPager;
        this.first = new Rect();
    }

    /**
     * The byte argument is never read; it only makes Java pick this overload instead of c_2(int).
     */
    public c_2(final int i, byte b) {
        this.kind = i;
        switch (i) {
            case 5: {
                this.first = new HashMap();
                this.second = new HashMap();
                break;
            }
            case 8: {
                // Kind 8 leaves both slots null. ensureCapacity allocates the int array on first
                // use. insertGap, removeGap and trimFrom return early while the array is null, and
                // they treat a null pending list as having no entries.
                break;
            }
            case 9: {
                this.first = new ArrayMap();
                this.second = new ObjectSparseArray();
                break;
            }
            case 11: {
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                break;
            }
            case 20: {
                // The SearchPoint starts with a 16-slot reference array and a count of 0.
                final Reference[] array = new Reference[16];
                final SearchPoint searchPoint = new SearchPoint();
                searchPoint.entries = array;
                searchPoint.count = 0;
                this.first = searchPoint;
                this.second = new ReferenceQueue();
                break;
            }
            case 28: {
                // Uses initial capacity 16, load factor 0.75 and a concurrency level of 10.
                this.first = new ConcurrentHashMap(16, 0.75f, 10);
                this.second = new ReferenceQueue();
                break;
            }
            // Any kind not listed above, including 4, gets this pair.
            default: {
                this.first = new RideRatingForm();
                this.second = new RefCache();
                break;
            }
        }
    }

    /**
     * The single animator is wrapped in an AnimatorSet held in second. first stays null, which
     * separates this from the Animation form of kind 21.
     */
    public c_2(final Animator animator) {
        this.kind = 21;
        this.first = null;
        final AnimatorSet set = new AnimatorSet();
        this.second = set;
        set.play(animator);
    }

    /**
     * Builds parallel color and position arrays, one entry per element of list. list2 must have at
     * least as many elements. A null element throws on unboxing, and an element of another boxed
     * type throws a ClassCastException.
     */
    public c_2(final ArrayList list, final ArrayList list2) {
        this.kind = 22;
        final int size = list.size();
        int[] colors = new int[size];
        this.first = colors;
        float[] positions = new float[size];
        this.second = positions;
        for (int i = 0; i < size; ++i) {
            colors[i] = (int)list.get(i);
            positions[i] = (float)list2.get(i);
        }
    }

    /**
     * Two colors get evenly spaced stops at 0 and 1.
     */
    public c_2(final int n, final int n2) {
        this.kind = 22;
        final int[] colors = new int[2];
        this.first = colors;
        this.second = new float[2];
        colors[0] = n;
        colors[1] = n2;
        ((float[])this.second)[0] = 0.0f;
        ((float[])this.second)[1] = 1.0f;
    }

    /**
     * Three colors get stops at 0, 0.5 and 1.
     */
    public c_2(final int n, final int n2, final int n3) {
        this.kind = 22;
        final int[] colors = new int[3];
        this.first = colors;
        this.second = new float[3];
        colors[0] = n;
        colors[1] = n2;
        colors[2] = n3;
        ((float[])this.second)[0] = 0.0f;
        ((float[])this.second)[1] = 0.5f;
        ((float[])this.second)[2] = 1.0f;
    }

    /**
     * Quotes each string as JSON text, reads it back as a JsonValue, and returns a kind-1 instance
     * pairing a copy of the names with the list of values.
     */
    public static c_2 quoteJson(final String... array) {
        try {
            final JsonValue[] values = new JsonValue[array.length];
            final Buffer buffer = new Buffer();
            for (int i = 0; i < array.length; ++i) {
                final String s = array[i];
                final String[] replacements = JsonEscapes.replacements;
                // Byte 34 is the ASCII double quote, so each string is written between quotes.
                buffer.writeByte(34);
                final int length = s.length();
                int j = 0;
                int n = 0;
                // n marks the start of the run not yet written, so plain characters are copied in
                // whole ranges. Example: for a"b, if the table has an entry for the quote, "a" is
                // written at j=1, then the replacement, n becomes 2, and "b" is written after the
                // loop.
                while (j < length) {
                    final char ch = s.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            ++j;
                            continue;
                        }
                    }
                    else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    }
                    else {
                        // Any other character at or above U+0080 is left in the run and copied
                        // unchanged.
                        if (ch != '\u2029') {
                            ++j;
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (n < j) {
                        buffer.writeUtf8Range(s, n, j);
                    }
                    buffer.writeUtf8(replacement);
                    ++j;
                    n = j;
                }
                if (n < length) {
                    buffer.writeUtf8Range(s, n, length);
                }
                buffer.writeByte(34);
                buffer.readByte();
                values[i] = buffer.readJsonValue(buffer.valueType);
            }
            // Cloning the varargs array keeps later changes the caller makes to that array out of
            // the stored names.
            return new c_2((String[])array.clone(), 1, ComposeFunctions.toList(values));
        }
        catch (final IOException ex) {
            // IOException is declared by the buffer calls; it is rethrown as an AssertionError
            // instead of being returned to the caller.
            throw new AssertionError(ex);
        }
    }

    /**
     * Maps the pixel centres of a width by height grid onto the quadrilateral of the four points,
     * then samples the image at those positions. The first point goes to (0.5,0.5), the fourth to
     * (width-0.5,0.5), the third to the far corner and the second to (0.5,height-0.5). Example:
     * width 21 puts the columns at 0.5 through 20.5.
     */
    public static BitMatrix locateAlignment(final BitMatrix image, final ResultPoint searchState, final ResultPoint searchState2, final ResultPoint searchState3, final ResultPoint searchState4, final int width, final int height) throws BookingRatingViewHolder {
        return PerspectiveSampler.sample(image, width, height, PerspectiveTransform.quadToQuad(0.5f, 0.5f, width - 0.5f, 0.5f, width - 0.5f, height - 0.5f, 0.5f, height - 0.5f, searchState.x, searchState.y, searchState4.x, searchState4.y, searchState3.x, searchState3.y, searchState2.x, searchState2.y));
    }

    /**
     * Rounds the floating-point distance between the points to the nearest int.
     */
    public static int pointDistance(final ResultPoint searchState, final ResultPoint searchState2) {
        return DialogUtils.roundToInt(ResultPoint.distance(searchState, searchState2));
    }

    /**
     * A missing key counts as 0, so the first call stores 1 and the next stores 2.
     */
    public static void incrementCount(final HashMap hashMap, final ResultPoint key) {
        Integer value;
        if ((value = (Integer) hashMap.get(key)) == null) {
            value = 0;
        }
        hashMap.put(key, value + 1);
    }

    /**
     * Adds two ModulusGf polynomials whose coefficient arrays are aligned at the constant term,
     * combining each pair with the field's add.
     */
    public c_2 add(final c_2 other) {
        final ModulusGf modulusGf = (ModulusGf)other.first;
        final ModulusGf modulusGf2 = (ModulusGf)this.first;
        if (!modulusGf2.equals(modulusGf)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other instance itself, not a copy.
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] array = (int[])this.second;
        final int length = array.length;
        int[] array2 = (int[])other.second;
        // Swaps so that array is the longer one; equal lengths swap too, which does not affect the
        // sum.
        if (length <= array2.length) {
            final int[] array3 = array;
            array = array2;
            array2 = array3;
        }
        final int[] array4 = new int[array.length];
        final int n = array.length - array2.length;
        // The extra high-order terms of the longer polynomial are copied as they are. Example:
        // [1,2,3] plus [4,5] gives n=1, [1, add(4,2), add(5,3)]. The constructor strips any
        // leading zeros the sum leaves.
        System.arraycopy(array, 0, array4, 0, n);
        for (int i = n; i < array.length; ++i) {
            array4[i] = modulusGf2.add(array2[i - n], array[i]);
        }
        return new c_2(modulusGf2, array4);
    }

    /**
     * Same alignment as add, but aligned coefficients are combined with XOR. Adding the same
     * polynomial twice therefore restores the original.
     */
    public c_2 addOrSubtract(final c_2 other) {
        final GenericGf genericGf = (GenericGf)other.first;
        final GenericGf genericGf2 = (GenericGf)this.first;
        if (!genericGf2.equals(genericGf)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] array = (int[])this.second;
        final int length = array.length;
        int[] array2 = (int[])other.second;
        if (length <= array2.length) {
            final int[] array3 = array;
            array = array2;
            array2 = array3;
        }
        final int[] array4 = new int[array.length];
        final int n = array.length - array2.length;
        System.arraycopy(array, 0, array4, 0, n);
        for (int i = n; i < array.length; ++i) {
            array4[i] = array2[i - n] ^ array[i];
        }
        return new c_2(genericGf2, array4);
    }

    /**
     * Clears flag n on the record for this key and returns the pre info (n=4) or post info (n=8).
     * The record is recycled once neither of those bits remains.
     */
    public Settings2 clearOnAttach(i0_2 profileCreator2, int n) {
        ArrayMap arrayMap = (ArrayMap)this.first;
        int index = arrayMap.indexOf(profileCreator2);
        Settings2 settings2 = null;
        // A key with no record gives null and changes nothing.
        if (index < 0) {
            return null;
        }
        LayoutDirections layoutDirections = (LayoutDirections)arrayMap.valueAt(index);
        // If the record lacks bit n, nothing is cleared and null is returned.
        if (layoutDirections != null && (layoutDirections.flags & n) != 0) {
            int i = layoutDirections.flags & (~n);
            layoutDirections.flags = i;
            // Any n other than 4 or 8 throws, but only after the flag bits have already been
            // cleared.
            if (n == 4) {
                settings2 = layoutDirections.preInfo;
            } else {
                if (n != 8) {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                settings2 = layoutDirections.postInfo;
            }
            // 12 is 4|8. Example: flags 12 with n=4 leaves 8, returns preInfo and keeps the
            // record; a later call with n=8 leaves 0, so the record is removed, wiped and released
            // to the pool.
            if ((i & 12) == 0) {
                arrayMap.removeAt(index);
                layoutDirections.flags = 0;
                layoutDirections.preInfo = null;
                layoutDirections.postInfo = null;
                LayoutDirections.pool.release(layoutDirections);
            }
        }
        return settings2;
    }

    /**
     * Returns a new instance holding every provider except the one at index; this instance is
     * untouched. Example: three providers with index 1 give [p0, p2].
     */
    public c_2 withoutProvider(final int index) {
        final ClassProvider[] providers = (ClassProvider[])this.first;
        final int length = providers.length;
        if (index >= length) {
            throw new IndexOutOfBoundsException();
        }
        final ClassProvider[] remaining = new ClassProvider[length - 1];
        int position = 0;
        for (int i = 0; i < length; ++i) {
            if (i != index) {
                remaining[position] = providers[i];
                ++position;
            }
        }
        return new c_2(remaining);
    }

    /**
     * Element 0 is the highest-degree term, so term n is read from the end. Example: for [3,1],
     * coefficient(0) is 1 and coefficient(1) is 3. Both branches read the same way.
     */
    public int coefficient(int n) {
        switch (this.kind) {
            default: {
                final int[] array = (int[])this.second;
                return array[array.length - 1 - n];
            }
            case 15: {
                final int[] array2 = (int[])this.second;
                return array2[array2.length - 1 - n];
            }
        }
    }

    @Override
    public void countSlotIds(final SlotIdSet set) {
        // Keeps at most seven ids per key in the set, removing any further ids through the
        // iterator while it counts.
        TypeChecks.checkParameter(set, "slotIds");
        final LinkedHashMap linkedHashMap = (LinkedHashMap)this.second;
        // Clearing the scratch map first means the counts only cover the current call.
        linkedHashMap.clear();
        final Iterator iterator = set.ids.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Object keyOf = ((KeyFactory)this.first).keyOf(next);
            Integer value;
            if ((value = (Integer) linkedHashMap.get(keyOf)) == null) {
                value = 0;
            }
            // Example: ten ids sharing one key leave the first seven in the set and remove the
            // last three; the stored count for that key stops at 7.
            if (value == 7) {
                iterator.remove();
            }
            else {
                linkedHashMap.put(keyOf, value + 1);
            }
        }
    }

    @Override
    public void dispatchRemoved(final MapMarker trackedItem) {
        // Looks up the tracked entry for the marker in second and forwards the removal to that
        // entry's listener. Nothing happens when there is no entry or no listener.
        final TrackedEntry trackedEntry = (TrackedEntry)((HashMap)this.second).get(trackedItem);
        if (trackedEntry == null) {
            return;
        }
        final RemovalListener listener = trackedEntry.listener;
        if (listener == null) {
            return;
        }
        listener.dispatchRemoved(trackedItem);
    }

    // Walks the line between the two points and counts black/white changes.
    public TransitionCount countTransitions(final ResultPoint from, final ResultPoint to) {
        // Steps along the line with Bresenham's method, reading the bit matrix in first, and
        // reports the number of value changes as a TransitionCount.
        int fromX = (int)from.x;
        int fromY = (int)from.y;
        int toX = (int)to.x;
        int toY = (int)to.y;
        final int abs = Math.abs(toY - fromY);
        final int abs2 = Math.abs(toX - fromX);
        int xStep = 1;
        int steep;
        if (abs > abs2) {
            steep = 1;
        }
        else {
            steep = 0;
        }
        // When the line is steeper than 45 degrees, x and y are swapped so the loop always
        // advances one unit of x per step. Reads swap the coordinates back.
        if (steep != 0) {
            final int swapX = fromY;
            fromY = fromX;
            fromX = swapX;
            final int swapY = toY;
            toY = toX;
            toX = swapY;
        }
        final int dx = Math.abs(toX - fromX);
        final int dy = Math.abs(toY - fromY);
        // Example: from (0,0) to (4,2) gives dx=4, dy=2 and error -2. y then steps up at x=1 and
        // x=3, giving samples (0,0),(1,1),(2,1),(3,2).
        int error = -dx / 2;
        final int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        final int startX = steep != 0 ? fromY : fromX;
        final int startY = steep != 0 ? fromX : fromY;
        final BitMatrix bitMatrix = (BitMatrix)this.first;
        // The first sample in the loop is the start pixel itself, so it never counts as a
        // transition.
        boolean b = bitMatrix.get(startX, startY);
        int transitions = 0;
        // The loop stops when x reaches the end, so the end pixel is never sampled.
        for (; fromX != toX; fromX += xStep) {
            final boolean value = bitMatrix.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
            if (value != b) {
                ++transitions;
                b = value;
            }
            error += dy;
            // Stops early if y would need to move past the end row.
            if (error > 0) {
                if (fromY == toY) {
                    break;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return new TransitionCount(from, to, transitions);
    }

    /**
     * Guarantees that index n is valid in the int array in first. New slots are filled with -1.
     */
    public void ensureCapacity(final int n) {
        final int[] data = (int[])this.first;
        if (data == null) {
            // With no array yet, the size is max(n,10)+1, so n=5 gives 11 slots.
            final int[] created = new int[Math.max(n, 10) + 1];
            this.first = created;
            Arrays.fill(created, -1);
        }
        else if (n >= data.length) {
            int length;
            // Doubles from the current length until it exceeds n. Example: length 11 with n=30
            // grows to 22 and then 44.
            for (length = data.length; length <= n; length *= 2) {}
            final int[] grown = new int[length];
            this.first = grown;
            System.arraycopy(data, 0, grown, 0, data.length);
            final int[] current = (int[])this.first;
            Arrays.fill(current, data.length, current.length, -1);
        }
    }

    @Override
    public boolean equivalentValues(final Object o, final Object o2) {
        // Two values count as equivalent when the factory maps them to equal keys. countSlotIds
        // groups ids with the same keys.
        final KeyFactory keyFactory = (KeyFactory)this.first;
        return TypeChecks.areEqual(keyFactory.keyOf(o), keyFactory.keyOf(o2));
    }

    /**
     * Stores each event under its extracted key, so a later event with the same key replaces the
     * earlier one.
     */
    @Override
    public void handle(final h_2 event) {
        ((ConcurrentHashMap)this.first).put(((ValueExtractor)this.second).extract(event), event);
    }

    /**
     * Evaluates the polynomial at n in its field.
     */
    public int evaluate(final int n) {
        switch (this.kind) {
            default: {
                // At 0 only the constant term survives.
                if (n == 0) {
                    return this.coefficient(0);
                }
                final ModulusGf modulusGf = (ModulusGf)this.first;
                final int[] array = (int[])this.second;
                // At 1 every term is 1 times its coefficient, so the result is the field sum of
                // all coefficients.
                if (n == 1) {
                    int n2 = 0;
                    final int length = array.length;
                    for (int i = 0; i < length; ++i) {
                        n2 = modulusGf.add(n2, array[i]);
                    }
                    return n2;
                }
                // Horner's rule, highest term first. Example: [2,3] at n=5 is
                // add(multiply(5,2),3).
                int n3 = array[0];
                for (int length2 = array.length, j = 1; j < length2; ++j) {
                    n3 = modulusGf.add(modulusGf.multiply(n, n3), array[j]);
                }
                return n3;
            }
            case 15: {
                if (n == 0) {
                    return this.coefficient(0);
                }
                final int[] array2 = (int[])this.second;
                if (n == 1) {
                    int n4 = 0;
                    final int length3 = array2.length;
                    for (int k = 0; k < length3; ++k) {
                        // At 1 the field sum for kind 15 is the XOR of all coefficients.
                        n4 ^= array2[k];
                    }
                    return n4;
                }
                int n5 = array2[0];
                for (int length4 = array2.length, l = 1; l < length4; ++l) {
                    n5 = (((GenericGf)this.first).multiply(n, n5) ^ array2[l]);
                }
                return n5;
            }
        }
    }

    /**
     * Returns the entry for row n, or the nearest non-null entry up to four slots away, or null.
     */
    public SymbolEntry findNearestEntry(final int n) {
        final int indexOffset = this.indexOffset(n);
        final Object[] array = (Object[])this.second;
        if (array[indexOffset] != null) {
            return (SymbolEntry)array[indexOffset];
        }
        // Checks one below before one above at each distance, so a tie goes to the lower row.
        // Indices outside the array are skipped.
        for (int i = 1; i < 5; ++i) {
            final int n2 = this.indexOffset(n) - i;
            if (n2 >= 0 && array[n2] != null) {
                return (SymbolEntry)array[n2];
            }
            final int n3 = this.indexOffset(n) + i;
            if (n3 < array.length && array[n3] != null) {
                return (SymbolEntry)array[n3];
            }
        }
        return null;
    }

    /**
     * Returns the cached result for the client's minimum version when there is one; otherwise the
     * result is worked out and cached.
     */
    public int getClientAvailability(final Context context, final ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        final int minVersion = client.minVersion();
        final SparseIntArray cache = (SparseIntArray)this.first;
        int result = cache.get(minVersion, -1);
        // -1 is the SparseIntArray default here, meaning nothing is cached for this version.
        if (result == -1) {
            result = 0;
            int i = 0;
            while (true) {
                if (i >= cache.size()) {
                    result = -1;
                    break;
                }
                final int keyAt = cache.keyAt(i);
                // A higher version already cached as 0 gives 0 without calling the resolver.
                // Example: cache {12:0} with minVersion 10 returns 0.
                if (keyAt > minVersion && cache.get(keyAt) == 0) {
                    break;
                }
                ++i;
            }
            if (result == -1) {
                result = ((RatingResolver)this.second).resolve(context, minVersion);
            }
            // Both the borrowed 0 and the resolved value are cached, so the next call for this
            // version is a plain lookup.
            cache.put(minVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Writes s under the key string held in first through the holder's prefs, using an edit,
     * putString, apply chain. The property argument is only checked for null.
     */
    public void setValue(final KProperty property, final String s) {
        TypeChecks.checkParameter(property, "property");
        ((BookingCancelledViewHolder)this.second).prefs.edit().putString((String)this.first, s).apply();
    }

    /**
     * Converts a row number to an array slot. Example: minRow 3 and row 5 give slot 2.
     */
    public int indexOffset(final int n) {
        return n - ((ContextRange)this.first).minRow;
    }

    /**
     * Opens n2 empty slots at position n, shifting later data up and moving pending entries at or
     * after n by n2.
     */
    public void insertGap(final int n, final int n2) {
        final int[] data = (int[])this.first;
        if (data == null) {
            return;
        }
        if (n >= data.length) {
            return;
        }
        final int n3 = n + n2;
        // Makes the array large enough to hold index n+n2 before shifting.
        this.ensureCapacity(n3);
        final int[] current = (int[])this.first;
        // Shifts data up by n2 within the same length, so the last n2 values fall off the end.
        System.arraycopy(current, n, current, n3, current.length - n - n2);
        Arrays.fill((int[])this.first, n, n3, -1);
        final List pending = (List)this.second;
        if (pending != null) {
            // Example: n=2 and n2=3 move a pending entry at index 4 to 7 and leave one at 1 alone.
            for (int i = pending.size() - 1; i >= 0; --i) {
                final PendingEntry pendingEntry = (PendingEntry)((List)this.second).get(i);
                final int index = pendingEntry.index;
                if (index >= n) {
                    pendingEntry.index = index + n2;
                }
            }
        }
    }

    /**
     * Removes n2 slots at position n, shifting later data down and filling the freed tail with -1.
     */
    public void removeGap(final int n, final int n2) {
        final int[] data = (int[])this.first;
        if (data == null) {
            return;
        }
        if (n >= data.length) {
            return;
        }
        final int n3 = n + n2;
        this.ensureCapacity(n3);
        final int[] current = (int[])this.first;
        // The copy runs from n+n2 down to n.
        System.arraycopy(current, n3, current, n, current.length - n - n2);
        final int[] updated = (int[])this.first;
        Arrays.fill(updated, updated.length - n2, updated.length, -1);
        final List pending = (List)this.second;
        if (pending != null) {
            for (int i = pending.size() - 1; i >= 0; --i) {
                final PendingEntry pendingEntry = (PendingEntry)((List)this.second).get(i);
                final int index = pendingEntry.index;
                // Entries inside the removed range are dropped and later ones move down. Example:
                // n=2 and n2=3 drop an entry at 4 and move 7 to 4.
                if (index >= n) {
                    if (index < n3) {
                        ((List)this.second).remove(i);
                    }
                    else {
                        pendingEntry.index = index - n2;
                    }
                }
            }
        }
    }

    /**
     * True only when the marker has a tracked entry whose attachment checker exists and reports it
     * attached.
     */
    @Override
    public boolean isAttached(final MapMarker trackedItem) {
        final TrackedEntry trackedEntry = (TrackedEntry)((HashMap)this.second).get(trackedItem);
        if (trackedEntry == null) {
            return false;
        }
        final AttachmentChecker attachmentChecker = trackedEntry.attachmentChecker;
        return attachmentChecker != null && attachmentChecker.isAttached(trackedItem);
    }

    /**
     * Accepts x in [0, width) and y strictly between 0 and height.
     */
    public boolean isInBounds(final ResultPoint searchState) {
        final float x = searchState.x;
        if (x >= 0.0f) {
            final BitMatrix bitMatrix = (BitMatrix)this.first;
            if (x < bitMatrix.width) {
                final float y = searchState.y;
                if (y > 0.0f && y < bitMatrix.height) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A single leading 0 means zero, because the constructors strip leading zeros; a nonzero
     * polynomial never starts with 0.
     */
    public boolean isZero() {
        switch (this.kind) {
            default: {
                return ((int[])this.second)[0] == 0;
            }
            case 15: {
                return ((int[])this.second)[0] == 0;
            }
        }
    }

    /**
     * Reads every resource named sentry-debug-meta.properties visible to the class loader in
     * second, one Properties object per file.
     */
    @Override
    public List loadSyvoTro() {
        final ILogger logger = (ILogger)this.first;
        final ArrayList<Properties> list = new ArrayList<Properties>();
        try {
            final Enumeration<URL> resources = ((ClassLoader)this.second).getResources("sentry-debug-meta.properties");
            while (resources.hasMoreElements()) {
                final URL url = resources.nextElement();
                try (final InputStream inputStream = url.openStream()) {
                    final Properties properties = new Properties();
                    properties.load(inputStream);
                    list.add(properties);
                    logger.g(V0_2.INFO, "Debug Meta Data Properties loaded from %s", url);
                }
                catch (final RuntimeException ex) {
                    logger.log(V0_2.ERROR, ex, "%s file is malformed.", url);
                }
            }
        }
        catch (final IOException ex2) {
            logger.log(V0_2.ERROR, ex2, "Failed to load %s", "sentry-debug-meta.properties");
        }
        // Returns null rather than an empty list when nothing was loaded.
        if (list.isEmpty()) {
            logger.g(V0_2.INFO, "No %s file was found.", "sentry-debug-meta.properties");
            return null;
        }
        return list;
    }

    /**
     * Multiplies two ModulusGf polynomials by convolving their coefficients; each product adds
     * into slot i+j.
     */
    public c_2 multiply(final c_2 other) {
        if (((ModulusGf)this.first).equals((ModulusGf)other.first)) {
            // A zero operand returns the field's shared zero polynomial.
            if (this.isZero() || other.isZero()) {
                return ((ModulusGf)this.first).zero;
            }
            final int[] array = (int[])this.second;
            final int length = array.length;
            final int[] array2 = (int[])other.second;
            final int length2 = array2.length;
            // Example: lengths 2 and 3, degrees 1 and 2, give length 4, degree 3.
            final int[] array3 = new int[length + length2 - 1];
            for (int i = 0; i < length; ++i) {
                final int n = array[i];
                for (int j = 0; j < length2; ++j) {
                    final int n2 = i + j;
                    array3[n2] = ((ModulusGf)this.first).add(array3[n2], ((ModulusGf)this.first).multiply(n, array2[j]));
                }
            }
            return new c_2((ModulusGf)this.first, array3);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * Lets the pager apply the insets, then asks each child to consume them. It returns the
     * smallest value per side that any child left, reusing the Rect in first.
     */
    @Override
    public WindowInsetsInfo onApplyWindowInsets(final View view, final WindowInsetsInfo insets) {
        final WindowInsetsInfo applyInsets = ViewCompatHelper.applyInsets(view, insets);
        // Consumed insets are returned at once and the Rect is left unchanged.
        if (applyInsets.impl.isConsumed()) {
            return applyInsets;
        }
        final int left = applyInsets.left();
        final Rect rect = (Rect)this.first;
        rect.left = left;
        rect.top = applyInsets.top();
        rect.right = applyInsets.right();
        rect.bottom = applyInsets.bottom();
        final ViewPager viewPager = (ViewPager)this.second;
        // Every child gets the same pager-level insets, and each side keeps the minimum. Example:
        // left insets 16 and 0 from two children give 0.
        for (int childCount = viewPager.getChildCount(), i = 0; i < childCount; ++i) {
            final WindowInsetsInfo consumeInsets = ViewCompatHelper.consumeInsets(viewPager.getChildAt(i), applyInsets);
            rect.left = Math.min(consumeInsets.left(), rect.left);
            rect.top = Math.min(consumeInsets.top(), rect.top);
            rect.right = Math.min(consumeInsets.right(), rect.right);
            rect.bottom = Math.min(consumeInsets.bottom(), rect.bottom);
        }
        return applyInsets.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Stores post info for the key, taking a record from the pool when the key has none, and sets
     * bit 8. clearOnAttach reads it back with n=8.
     */
    public void putCallback(final i0_2 profileCreator2, final Settings2 postInfo) {
        final ArrayMap arrayMap = (ArrayMap)this.first;
        LayoutDirections value;
        if ((value = (LayoutDirections)arrayMap.get(profileCreator2)) == null) {
            value = LayoutDirections.obtain();
            arrayMap.put(profileCreator2, value);
        }
        value.postInfo = postInfo;
        value.flags |= 0x8;
    }

    /**
     * Drops the key from both structures: its slot in the sparse array is marked with the
     * sentinel, and its flag record is wiped and returned to the pool.
     */
    public void removeEntry(final i0_2 profileCreator2) {
        final ObjectSparseArray objectSparseArray = (ObjectSparseArray)this.second;
        int i = objectSparseArray.size() - 1;
        while (i >= 0) {
            // Compares by identity, scanning from the end. Only the first match found is marked,
            // and marking sets dirty unless the slot already held the sentinel.
            if (profileCreator2 == objectSparseArray.valueAt(i)) {
                if (objectSparseArray.values[i] != Sentinel.value) {
                    objectSparseArray.values[i] = Sentinel.value;
                    objectSparseArray.dirty = true;
                    break;
                }
                break;
            }
            else {
                --i;
            }
        }
        final LayoutDirections layoutDirections = (LayoutDirections)((ArrayMap)this.first).remove(profileCreator2);
        if (layoutDirections != null) {
            layoutDirections.flags = 0;
            layoutDirections.preInfo = null;
            layoutDirections.postInfo = null;
            LayoutDirections.pool.release(layoutDirections);
        }
    }

    /**
     * Returns false unless the object has a tracked entry and was removed from that entry's keys.
     * It then drops it from the owner's map and removes the marker.
     */
    public boolean removeIfPresent(final Object o) {
        final TrackedEntry trackedEntry = (TrackedEntry)((HashMap)this.second).get(o);
        if (trackedEntry == null || !trackedEntry.keys.remove(o)) {
            return false;
        }
        ((HashMap)trackedEntry.owner.second).remove(o);
        ((MapMarker)o).remove();
        return true;
    }

    /**
     * second maps a marker to a value and first maps that value back, so both directions are
     * removed. A marker that is absent removes a null key from first.
     */
    public void removeTarget(final MapMarker key) {
        final HashMap hashMap = (HashMap)this.second;
        final Object value = hashMap.get(key);
        hashMap.remove(key);
        ((HashMap)this.first).remove(value);
    }

    /**
     * Marks every slot empty with -1 and drops the pending list. The array keeps its size.
     */
    public void reset() {
        final int[] data = (int[])this.first;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.second = null;
    }

    /**
     * 0 gives the field's zero polynomial and 1 returns this instance. Any other value multiplies
     * each coefficient into a new polynomial.
     */
    public c_2 scale(final int n) {
        if (n == 0) {
            return ((ModulusGf)this.first).zero;
        }
        if (n == 1) {
            return this;
        }
        final int[] array = (int[])this.second;
        final int length = array.length;
        final int[] array2 = new int[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = ((ModulusGf)this.first).multiply(array[i], n);
        }
        return new c_2((ModulusGf)this.first, array2);
    }

    /**
     * The same shortcuts as scale, for GenericGf polynomials.
     */
    public c_2 scaleByPower(final int n) {
        final GenericGf genericGf = (GenericGf)this.first;
        if (n == 0) {
            return genericGf.zero;
        }
        if (n == 1) {
            return this;
        }
        final int[] array = (int[])this.second;
        final int length = array.length;
        final int[] array2 = new int[length];
        for (int i = 0; i < length; ++i) {
            array2[i] = genericGf.multiply(array[i], n);
        }
        return new c_2(genericGf, array2);
    }

    /**
     * The latch is counted down on every completion, whether or not the reference was set, so a
     * waiting thread is always released.
     */
    @Override
    public void onLocationComplete(final Task task) {
        if (task.g()) {
            ((AtomicReference)this.first).set((Location)task.d());
        }
        ((CountDownLatch)this.second).countDown();
    }

    /**
     * Kind 12 passes the call and exception to the function in first. Other kinds report the
     * exception text with code -1 and no JSON.
     */
    @Override
    public void onFailure(final HttpCall call, final IOException ex) {
        switch (this.kind) {
            case 12: {
                TypeChecks.checkParameter(call, "call");
                ((Function2)this.first).invoke(call, ex);
                break;
            }
            default: {
                TypeChecks.checkParameter(call, "call");
                ((SuspendFunction3)this.second).fail(ex.toString(), -1, null);
            }
        }
    }

    /**
     * Kind 12 hands the raw response to the function in second; other kinds sort the status code
     * into success and failure paths.
     */
    @Override
    public void onResponse(final HttpCall call, final HttpResponse response) {
        switch (this.kind) {
            case 12: {
                ((Function2)this.second).invoke(call, response);
                return;
            }
            default: {
                final HttpBody body = response.body;
                final int code = response.code;
                // 200 to 206 read the body as text and pass it to the success handler; a null body
                // fails the check first.
                if (200 <= code && code < 207) {
                    TypeChecks.checkNotNull(body);
                    final String text = body.string();
                    ((SuccessHandler)this.first).onSuccess(text);
                }
                else {
                    final SuspendFunction3 callback = (SuspendFunction3)this.second;
                    // 400 to 431, and 531, parse the body's detail object into a message and code.
                    // Malformed JSON reports its own text with -1. Since 531 matches here, it
                    // never reaches the 5xx branch.
                    if (400 <= code && code < 432 || code == 531) {
                        try {
                            TypeChecks.checkNotNull(body);
                            final String text = body.string();
                            final JSONObject object = new JSONObject(text);
                            final JSONObject detail = object.getJSONObject("detail");
                            TypeChecks.checkNotNull(detail);
                            final ApiResponse apiResponse = new ApiResponse(detail);
                            callback.fail(apiResponse.getMessage(), apiResponse.getCode(), object);
                        }
                        catch (final JSONException e) {
                            callback.fail(e.toString(), -1, null);
                        }
                    }
                    else {
                        // Other 5xx codes use a localized string resource formatted with the code,
                        // for example 503, which needs the shared context to be set.
                        if (500 <= code && code < 600) {
                            final Reference contextRef = AppContextHolder.contextRef;
                            if (contextRef == null) {
                                TypeChecks.throwUninitialized("context");
                                throw null;
                            }
                            final Object context = contextRef.get();
                            TypeChecks.checkNotNull(context);
                            final String string = ((Context)context).getString(2131886980, String.valueOf(code));
                            TypeChecks.checkExpression(string, "getString(...)");
                            callback.fail(string, code, null);
                            return;
                        }
                        // Any remaining code, for example 302 or 451, reports the response message
                        // with the code.
                        final Integer integer = code;
                        callback.fail(response.message, integer, null);
                    }
                }
                return;
            }
        }
    }

    // Negates each coefficient modulo 929 and adds the result to this polynomial.
    public c_2 subtract(final c_2 other) {
        final ModulusGf modulusGf = (ModulusGf)other.first;
        if (!((ModulusGf)this.first).equals(modulusGf)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this instance itself.
        if (other.isZero()) {
            return this;
        }
        final int[] array = (int[])other.second;
        final int length = array.length;
        final int[] array2 = new int[length];
        int n = 0;
        while (true) {
            final ModulusGf field = (ModulusGf)other.first;
            if (n >= length) {
                return this.add(new c_2(field, array2));
            }
            final int n2 = array[n];
            // (929 - x) % 929 maps 0 to 0 instead of 929, and 5 to 924.
            array2[n] = (929 - n2) % 929;
            ++n;
        }
    }

    /**
     * Kinds 18, 14, 23, 15 and 25 get custom text; any other kind uses Object's form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 18: {
                return "OSOutcomeSourceBody{notificationIds=" + (JSONArray)this.first + ", inAppMessagesIds=" + (JSONArray)this.second + '}';
            }
            case 14: {
                final PoolStorage storage = (PoolStorage)this.first;
                String s = "[ ";
                if (storage != null) {
                    // Prints the first nine values of the storage in first, then the storage
                    // itself. A null first prints only the brackets.
                    for (int i = 0; i < 9; ++i) {
                        s = StringFormatter.toBuilder(s).append(((PoolStorage)this.first).values[i]).append(" ").toString();
                    }
                }
                return StringFormatter.startBuilder(s, "] ").append((PoolStorage)this.first).toString();
            }
            // Prints one line per row slot, numbered from 0, showing size and offset, or blanks
            // for an empty slot. The formatter is closed on both the normal and the exception
            // path.
            case 23: {
                final Formatter formatter = new Formatter();
                final String string;
                try {
                    final SymbolEntry[] array = (SymbolEntry[])this.second;
                    final int length = array.length;
                    int n = 0;
                    int n2 = 0;
                    while (n < length) {
                        final SymbolEntry symbolEntry = array[n];
                        if (symbolEntry == null) {
                            formatter.format("%3d:    |   %n", n2);
                        }
                        else {
                            formatter.format("%3d: %3d|%3d%n", n2, symbolEntry.size, symbolEntry.offset);
                        }
                        ++n2;
                        ++n;
                    }
                    string = formatter.toString();
                }
                catch (final Throwable exception) {
                    try {
                        formatter.close();
                    }
                    catch (final Throwable exception2) {
                        exception.addSuppressed(exception2);
                    }
                    throw exception;
                }
                formatter.close();
                return string;
            }
            // Writes terms from highest degree down and skips zero coefficients. Example for kind
            // 25: [3,0,1] gives "3x^2 + 1".
            case 15:
            case 25: {
                final StringBuilder sb = new StringBuilder(degree() * 8);
                for (int i = degree(); i >= 0; --i) {
                    int n = coefficient(i);
                    if (n != 0) {
                        // A negative coefficient is written as " - " with its absolute value; a
                        // positive one gets " + " only after the first term.
                        if (n < 0) {
                            sb.append(" - ");
                            n = -n;
                        }
                        else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        // A coefficient of 1 is left out except on the constant term.
                        if (i == 0 || n != 1) {
                            switch (this.kind) {
                                default: {
                                    sb.append(n);
                                    break;
                                }
                                case 15: {
                                    final GenericGf genericGf = (GenericGf)this.first;
                                    if (n == 0) {
                                        throw new IllegalArgumentException();
                                    }
                                    // Kind 15 writes a coefficient as a power of a taken from the
                                    // field's log table: log 0 prints 1, log 1 prints a, and
                                    // others print a^k.
                                    final int n2 = genericGf.logTable[n];
                                    if (n2 == 0) {
                                        sb.append('1');
                                        break;
                                    }
                                    if (n2 == 1) {
                                        sb.append('a');
                                        break;
                                    }
                                    sb.append("a^");
                                    sb.append(n2);
                                    break;
                                }
                            }
                        }
                        if (i != 0) {
                            if (i == 1) {
                                sb.append('x');
                            }
                            else {
                                sb.append("x^");
                                sb.append(i);
                            }
                        }
                    }
                }
                return sb.toString();
            }
        }
    }

    /**
     * The stored array has no leading zeros, so its length minus one is the degree; the zero
     * polynomial [0] has degree 0.
     */
    public int degree() {
        switch (this.kind) {
            case 15: {
                return ((int[])this.second).length - 1;
            }
            default: {
                return ((int[])this.second).length - 1;
            }
        }
    }

    /**
     * Clears slots from index up to the next pending boundary and returns the end of the cleared
     * range, or -1 when there is no array or the index is beyond it.
     */
    public int trimFrom(final int index) {
        final int[] data = (int[])this.first;
        if (data == null) {
            return -1;
        }
        if (index >= data.length) {
            return -1;
        }
        final List pending = (List)this.second;
        int index2 = -1;
        if (pending != null) {
            PendingEntry pendingEntry = null;
            if (pending != null) {
                // An entry exactly at index is removed first, so it cannot serve as the boundary.
                int i = pending.size() - 1;
                while (i >= 0) {
                    final PendingEntry pendingEntry2 = (PendingEntry)((List)this.second).get(i);
                    if (pendingEntry2.index == index) {
                        pendingEntry = pendingEntry2;
                        break;
                    }
                    --i;
                }
            }
            if (pendingEntry != null) {
                ((List)this.second).remove(pendingEntry);
            }
            // Takes the first remaining entry in list order with index at or after index, and
            // removes it.
            final int size = ((List)this.second).size();
            int n = 0;
            while (true) {
                if (n >= size) {
                    n = -1;
                    break;
                }
                if (((PendingEntry)((List)this.second).get(n)).index >= index) {
                    break;
                }
                ++n;
            }
            if (n != -1) {
                final PendingEntry pendingEntry3 = (PendingEntry)((List)this.second).get(n);
                ((List)this.second).remove(n);
                index2 = pendingEntry3.index;
            }
        }
        // With no boundary, everything from index to the end becomes -1 and the array length is
        // returned.
        if (index2 == -1) {
            Arrays.fill((int[])this.first, index, ((int[])this.first).length, -1);
            return ((int[])this.first).length;
        }
        // Example: length 20, index 5, pending [3,8] removes the 8 entry, fills slots 5 to 8 and
        // returns 9.
        final int min = Math.min(index2 + 1, ((int[])this.first).length);
        Arrays.fill((int[])this.first, index, min, -1);
        return min;
    }

    /**
     * Clears only bit 1 of the key's flags and keeps the record even when no bits remain. A
     * missing key is ignored.
     */
    public void unsetPendingFlag(final i0_2 profileCreator2) {
        final LayoutDirections layoutDirections = (LayoutDirections)((ArrayMap)this.first).get(profileCreator2);
        if (layoutDirections == null) {
            return;
        }
        layoutDirections.flags &= 0xFFFFFFFE;
    }
}
