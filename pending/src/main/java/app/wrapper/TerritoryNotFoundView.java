/*
 * Bundles many unrelated behaviours behind one type: each constructor fixes kind and stores a
 * matching delegate in value, and each method casts value to the type it expects, so a method only
 * works on an instance built with that delegate. The serializer methods write arbitrary values as
 * JSON through a MultiTypeHolder writer, recursing between serializeValue and the array and object
 * writers. encrypt and decrypt share a layout of nonce, ciphertext and tag, and decrypt checks the
 * tag before decrypting anything. transitionDistance walks a line across a BitGrid,
 * writeAreaOrNull adds the mirrored direction, writeArg turns both into a unit size, and
 * findCandidateInRegion scans a window of the grid for runs of three. Other members start and stop
 * a scheduled executor, build or read ContentInfo, build exception records and frames, and create
 * disk or memory caches.
 */
package app.wrapper;

import Hb.CoroutineContextHolder;

import app.core.TwilightCache;

import app.imagecache.BitmapLruCache;

import app.pattern.FinderPattern;
import app.pattern.FinderPatternCandidate;
import app.pattern.FinderPatternFinder;

import app.ui.binding.RootViewBinding;

import Rb.TypeChecks;

import T2.BookingClickListener;

import U2.Preconditions;

import b3.ViewClickListener;

import C3.PaginatedList;

import G1.ViewBinder;

import m4.AlertDialogHelper;

import app.constants2.Constants;

import Q4.BitGrid;

import M4.DetectionFailure;

import S2.StatusException;

import app.core2.MultiTypeHolder;

import h3.PendingResultSink;
import h3.CallbackHolder;

import e0.Holder;
import e0.PathWriter;

import e5.RideOptionsCreator;

import a.PointPacker;

import d0.RowIdResult;
import d0.Vector2;

import A0.ContentCompat;

import zc.ClientBuilder;
import zc.DiskCache;
import zc.HttpClient;

import e6.BusProfile;

import fc.Element;
import fc.BookingRatingViewHolder;

import h6.BookingRatingClickListener;
import h6.PropositionsGroup;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.sentry.ILogger;
import io.sentry.J0_2;
import io.sentry.J_2;
import io.sentry.K0_2;
import io.sentry.T0_2;
import io.sentry.V0_2;
import io.sentry.android.core.A_2;
import io.sentry.d0_2;
import io.sentry.g1_2;
import io.sentry.j0_2;
import io.sentry.l0_2;
import io.sentry.p0_2;
import io.sentry.protocol.j;
import io.sentry.protocol.w_2;
import io.sentry.protocol.x_2;
import io.sentry.transport.n_2;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import javax.crypto.AEADBadTagException;

import l1.ContentInfoBuilder;
import l1.ContentInfoSource;
import l1.ContentInfoWrapper;
import l1.InsetsController;
import l1.LegacyInsetsController;

import r3.TouchListener;
import r3.SearchResultState;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;
import com.onesignal.n1;

public final class TerritoryNotFoundView implements TouchListener, BookingRatingClickListener, K0_2, J_2, ContentInfoBuilder, ContentInfoSource {
    // Selects which role this instance plays; value holds the matching delegate.
    public final int kind;
    /**
     * Set by each constructor to the delegate for its kind and read back with unchecked casts, so
     * the kind chosen at construction decides which methods work.
     */
    public Object value;

    /**
     * Records only the kind; value stays null.
     */
    public TerritoryNotFoundView(final char marker, final int i) {
        this.kind = i;
    }

    /**
     * Generic constructor: stores the caller's delegate as is, with no check that it suits kind i.
     */
    public TerritoryNotFoundView(final int i, final Object delegate) {
        this.kind = i;
        this.value = delegate;
    }

    /**
     * Kind 26 wraps the bytes in a MultiTypeHolder, the form that encrypt and decrypt cast value
     * to; any other kind keeps a private copy of the array.
     */
    public TerritoryNotFoundView(final int i, final byte[] array) throws GeneralSecurityException {
        this.kind = i;
        switch (kind) {
            case 26:
                this.value = new MultiTypeHolder(array);
                return;
            default:
                final int length = array.length;
                final byte[] value = new byte[length];
                this.value = value;
                // Copying means later writes to the caller's array do not change the stored bytes.
                System.arraycopy(array, 0, value, 0, length);
        }
    }

    public TerritoryNotFoundView(final ViewClickListener viewClickListener) {
        this.kind = 29;
        Preconditions.g(viewClickListener);
        this.value = viewClickListener;
    }

    public TerritoryNotFoundView(final Context context, final LinearLayout linearLayout, final String s) {
        this.kind = 27;
        TypeChecks.f(context, "context");
        // Inflated without attaching (false) so the root can be added to linearLayout explicitly
        // below, after the old children are removed.
        final View view = LayoutInflater.from(context).inflate(2131493196, linearLayout, false);
        // n tracks which view id is being looked up and is updated before each lookup, so the
        // exception below names the first id that was not found.
        int n = 2131297068;
        final ImageView imageView = (ImageView) ViewBinder.X(view, 2131297068);
        if (imageView != null) {
            n = 2131297727;
            final PUITextviewDescription v = (PUITextviewDescription) ViewBinder.X(view, 2131297727);
            if (v != null) {
                final ConstraintLayout root = (ConstraintLayout) view;
                this.value = new RootViewBinding(root, imageView, v);
                // Clearing first means the container shows only this view, even if the constructor
                // runs again on the same layout.
                linearLayout.removeAllViews();
                linearLayout.addView(root);
                final Drawable drawable = context.getDrawable(2131165763);
                TypeChecks.c(drawable);
                // mutate() gives the drawable its own state, so setTint below does not change
                // other users of the same resource.
                final Drawable mutate = drawable.mutate();
                TypeChecks.e(mutate, "{\n                wrapped.mutate()\n            }");
                context.getColor(2131034944);
                mutate.setTint(context.getColor(2131034944));
                imageView.setImageDrawable(drawable);
                v.setText(s);
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TerritoryNotFoundView(final int i) {
        this.kind = 14;
        this.value = new PaginatedList(i, 9);
    }

    public TerritoryNotFoundView(final Context context, final int n) {
        // kind equals n, so the switch picks the delegate: 4 builds an HTTP client with a disk
        // cache, and any other value builds an in-memory bitmap cache.
        this.kind = n;
        switch (n) {
            case 4: {
                final StringBuilder a = BusProfile.a;
                final File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                // The directory is created when absent so StatFs can measure its filesystem.
                if (!file.exists()) {
                    file.mkdirs();
                }
                long n2 = 5242880L;
                long n3;
                try {
                    final StatFs statFs = new StatFs(file.getAbsolutePath());
                    // The budget is one fiftieth of the filesystem's total size (block count times
                    // block size); StatFs throws IllegalArgumentException for an unusable path,
                    // and that case keeps the 5 MiB default.
                    n3 = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
                }
                catch (IllegalArgumentException ex) {
                    n3 = n2;
                }
                // Clamps the budget to between 5 MiB and 50 MiB: a 64 GiB volume gives about 1.3
                // GiB, cut to 50 MiB, while a 100 MiB volume gives 2 MiB, raised to 5 MiB.
                final long n4 = Math.min(n3, 52428800L);
                n2 = 5242880L;
                final ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.cache = new DiskCache(file, Math.max(n4, n2));
                final HttpClient value = new HttpClient(clientBuilder);
                this.value = value;
                return;
            }
            default: {
                final StringBuilder a2 = BusProfile.a;
                final ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // The application's large-heap flag bit selects getLargeMemoryClass over
                // getMemoryClass; both report megabytes.
                final int memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0x0
                        ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                // The cache size is one seventh of the memory class in bytes, computed in long
                // before the int cast: a memory class of 256 gives 256 * 1048576 / 7 = 38347922
                // bytes.
                final BitmapLruCache value2 = new BitmapLruCache((int) (memoryClass * 1048576L / 7L), 1);
                this.value = value2;
                return;
            }
        }
    }

    public TerritoryNotFoundView(final CoroutineContextHolder coroutineContextHolder) {
        this.kind = 22;
        TypeChecks.f(coroutineContextHolder, "workContext");
        this.value = coroutineContextHolder;
    }

    public TerritoryNotFoundView(final int i, final byte marker) {
        this.kind = i;
        // Each listed kind gets a fixed or freshly built delegate; any other kind gets a new
        // Holder, which getHolder returns.
        switch (kind) {
            case 2:
                this.value = RideOptionsCreator.e;
                return;
            case 11:
                this.value = new BookingRatingViewHolder(0, Boolean.FALSE);
                return;
            case 16:
                // Two static flags choose between j0_2(7) and j0_2(8); only the argument differs.
                if (!io.sentry.util.c_2.a && io.sentry.util.c_2.b) {
                    this.value = new j0_2(7);
                }
                else {
                    this.value = new j0_2(8);
                }
                return;
            case 18:
                // A single-thread scheduler shared by e, h, q and submit, so tasks handed to it
                // never run at the same time.
                this.value = Executors.newSingleThreadScheduledExecutor(new io.sentry.v_2(1));
                return;
            case 20:
                this.value = new A_2(l0_2.l);
                return;
            case 21:
                this.value = new n_2();
                return;
            default:
                this.value = new Holder();
                return;
        }
    }

    public TerritoryNotFoundView(final View view) {
        this.kind = 25;
        // API 30 and newer use InsetsController bound to the view; older releases fall back to
        // LegacyInsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            final InsetsController controller = new InsetsController(view);
            controller.view = view;
            this.value = controller;
        }
        else {
            this.value = new LegacyInsetsController(view);
        }
    }

    public TerritoryNotFoundView(final WindowInsetsController controller) {
        this.kind = 25;
        // Built with a null view and given the platform controller directly, for callers that
        // already hold one.
        final InsetsController value = new InsetsController(null);
        value.controller = controller;
        this.value = value;
    }

    public TerritoryNotFoundView(final ContentInfo contentInfo) {
        this.kind = 24;
        // getClass() acts as a null check here: a null ContentInfo throws NullPointerException at
        // construction instead of on first use.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TerritoryNotFoundView(final ClipData clipData, final int n) {
        this.kind = 23;
        // value holds a ContentInfo.Builder, which f, j and m modify and which b() turns into a
        // finished ContentInfo.
        this.value = ContentCompat.createBuilder(clipData, n);
    }

    /**
     * Builds an exception record whose type is the class name without its package prefix and whose
     * module is the package name: java.lang.IllegalStateException gives IllegalStateException and
     * java.lang. A class with no package keeps its full name and a null module.
     */
    public static io.sentry.protocol.r buildSentryException(final Throwable t, final j mechanism, final Long n, final List list, final boolean b) {
        final Package package1 = t.getClass().getPackage();
        final String name = t.getClass().getName();
        final io.sentry.protocol.r r = new io.sentry.protocol.r();
        final String message = t.getMessage();
        String name2;
        if (package1 != null) {
            name2 = name.replace(package1.getName() + ".", "");
        }
        else {
            name2 = name;
        }

        String name3;
        if (package1 != null) {
            name3 = package1.getName();
        }
        else {
            name3 = null;
        }
        // Frames are attached only when there are any; the boolean sets the x_2 flag n to TRUE and
        // has no effect when the list is null or empty.
        if (list != null && !list.isEmpty()) {
            final x_2 p16 = new x_2(list);
            if (b) {
                p16.n = Boolean.TRUE;
            }
            r.p = p16;
        }
        // n, mechanism and the message are stored as given, and the message may be null.
        r.o = n;
        r.l = name2;
        r.q = mechanism;
        r.n = name3;
        r.m = message;
        return r;
    }

    public void onResult(final Object o) {
        // Kind 9 logs the Location held in value at level 6 and stores it in the static
        // com.onesignal.J_2.h.
        switch (this.kind) {
            case 9: {
                final com.onesignal.r locationUpdate = (com.onesignal.r) o;
                final Location location = (Location) this.value;
                n1.b(6, "GMSLocationController onLocationChanged: " + location, null);
                com.onesignal.J_2.h = location;
                return;
            }
            default: {
                final com.onesignal.r locationUpdate2 = (com.onesignal.r) o;
                ((CallbackHolder) this.value).callback.getClass();
                return;
            }
        }
    }

    public void applyAroundPivot(final long n) {
        // Calls k with the offset taken from n, then h, then k with the negated offset, so h runs
        // relative to that point and the net offset afterward is zero.
        final PathWriter c = ((T0_2) this.value).C();
        c.k(Vector2.d(n), Vector2.e(n));
        c.h();
        c.k(-Vector2.d(n), -Vector2.e(n));
    }

    public void serializeValue(final p0_2 objectWriter, final ILogger logger, final Object o) throws IOException {
        // null goes through the writer's j() path; the same path stands in for a Date or TimeZone
        // that fails to convert.
        if (o == null) {
            ((io.sentry.vendor.gson.stream.b_2) ((MultiTypeHolder) objectWriter).primary).j();
        }
        else if (o instanceof Character) {
            // A Character is written as a one-character string.
            final String string = Character.toString(((Character) o).charValue());
            ((MultiTypeHolder) objectWriter).writeString(string);
        }
        else if (o instanceof String) {
            ((MultiTypeHolder) objectWriter).writeString((String) o);
        }
        else if (o instanceof Boolean) {
            ((MultiTypeHolder) objectWriter).writeBoolean((Boolean) o);
        }
        else if (o instanceof Number) {
            ((MultiTypeHolder) objectWriter).writeNumber((Number) o);
        }
        else if (o instanceof Date) {
            // Conversion errors are logged and replaced by the null path, so one bad value does
            // not abort the whole document.
            try {
                final String r = AlertDialogHelper.R((Date) o);
                ((MultiTypeHolder) objectWriter).writeString(r);
            }
            catch (Exception ex) {
                logger.s(V0_2.ERROR, "Error when serializing Date", ex);
                ((io.sentry.vendor.gson.stream.b_2) ((MultiTypeHolder) objectWriter).primary).j();
            }
        }
        else if (o instanceof TimeZone) {
            try {
                final String id = ((TimeZone) o).getID();
                ((MultiTypeHolder) objectWriter).writeString(id);
            }
            catch (Exception ex2) {
                logger.s(V0_2.ERROR, "Error when serializing TimeZone", ex2);
                ((io.sentry.vendor.gson.stream.b_2) ((MultiTypeHolder) objectWriter).primary).j();
            }
        }
        else if (o instanceof d0_2) {
            ((d0_2) o).serialize(objectWriter, logger);
        }
        else if (o instanceof Collection) {
            // Collections and arrays both go through the array writer, which recurses back here
            // for each element. Collection is tested before the array and Map branches, so a value
            // that is both a Collection and a Map is written as an array.
            this.writeAreaDistanceParts(objectWriter, logger, (Collection) o);
        }
        else if (o.getClass().isArray()) {
            // Arrays.asList wraps the object array as a list view, so elements are written in
            // index order.
            this.writeAreaDistanceParts(objectWriter, logger, Arrays.asList((Object[]) o));
        }
        else if (o instanceof Map) {
            // Maps become JSON objects, and only their String keys are written; see
            // getTerritoryProjectionOrNull.
            this.getTerritoryProjectionOrNull(objectWriter, logger, (Map) o);
        }
        else if (o instanceof Locale) {
            final String string2 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string2);
        }
        else if (o instanceof AtomicIntegerArray) {
            // The array is copied slot by slot into a list of Integer so the array writer can
            // treat it like any collection; each slot is read separately, not as one atomic
            // snapshot.
            final AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) o;
            final Charset charset = io.sentry.util.a_2.a;
            final int length = atomicIntegerArray.length();
            final ArrayList list = new ArrayList<Integer>(length);
            for (int i = 0; i < length; ++i) {
                list.add(Integer.valueOf(atomicIntegerArray.get(i)));
            }
            this.writeAreaDistanceParts(objectWriter, logger, list);
        }
        else if (o instanceof AtomicBoolean) {
            final boolean value = ((AtomicBoolean) o).get();
            ((MultiTypeHolder) objectWriter).writeBoolean(value);
        }
        else if (o instanceof URI) {
            final String string3 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string3);
        }
        else if (o instanceof InetAddress) {
            final String string4 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string4);
        }
        else if (o instanceof UUID) {
            final String string5 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string5);
        }
        else if (o instanceof Currency) {
            final String string6 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string6);
        }
        else if (o instanceof Calendar) {
            // A Calendar is first turned into a map by io.sentry.util.a_2.a and then written as an
            // object.
            this.getTerritoryProjectionOrNull(objectWriter, logger, io.sentry.util.a_2.a((Calendar) o));
        }
        else if (o.getClass().isEnum()) {
            // Enums are written by toString, which by default is the constant's name.
            final String string7 = o.toString();
            ((MultiTypeHolder) objectWriter).writeString(string7);
        }
        else {
            // Anything else goes to PaginatedList.i for a substitute value, which is serialized
            // recursively, so this branch needs value to be the PaginatedList from the single-int
            // constructor. Any failure writes the string [OBJECT] instead.
            try {
                this.serializeValue(objectWriter, logger, ((PaginatedList) this.value).i(logger, o));
            }
            catch (Exception ex3) {
                logger.s(V0_2.ERROR, "Failed serializing unknown object.", ex3);
                ((MultiTypeHolder) objectWriter).writeString("[OBJECT]");
            }
        }
    }

    public void writeAreaDistanceParts(final p0_2 objectWriter, final ILogger logger, final Collection collection) throws IOException {
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) objectWriter;
        final io.sentry.vendor.gson.stream.b_2 b_2 = (io.sentry.vendor.gson.stream.b_2) multiTypeHolder.primary;
        // Runs the writer's v() and b() steps before the array opens, then pushes scope 1 by hand.
        b_2.v();
        b_2.b();
        // Push a new array scope, growing the scope stack when it is full
        final int size = b_2.n;
        // When the scope stack is full its capacity doubles, e.g. from 32 entries to 64, so the
        // initial size does not limit nesting depth.
        final int[] stack = b_2.m;
        if (size == stack.length) {
            b_2.m = Arrays.copyOf(stack, size * 2);
        }
        b_2.m[b_2.n++] = 1;
        // 91 is the character code of '['; the matching ']' and the pop of the scope happen in
        // f(1, 2, ']') after all elements.
        b_2.l.write(91);
        // Each element recurses into serializeValue, so nested collections and maps open their own
        // scopes inside this one.
        for (final Object o : collection) {
            this.serializeValue(objectWriter, logger, o);
        }
        ((io.sentry.vendor.gson.stream.b_2) multiTypeHolder.primary).f(1, 2, ']');
    }

    public void getTerritoryProjectionOrNull(final p0_2 objectWriter, final ILogger logger, final Map map) throws IOException {
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) objectWriter;
        // The object is opened before the loop and closed after it, so an empty map, or one with
        // no String keys, still yields {}.
        multiTypeHolder.beginObject();
        for (final Object key : map.keySet()) {
            // Keys of other types are skipped silently along with their values: {1=a, k=2} writes
            // only "k":2.
            if (key instanceof String) {
                multiTypeHolder.writeName((String) key);
                // The value is fetched with map.get, so a null value is written through the null
                // path of serializeValue.
                this.serializeValue(multiTypeHolder, logger, map.get(key));
            }
        }
        multiTypeHolder.endObject();
    }

    public float transitionDistance(final int fromX, final int fromY, final int toX, final int toY) {
        // When the line rises more steeply than it runs, x and y are swapped so the loop always
        // steps one cell at a time along the longer axis, and realX and realY swap them back for
        // grid reads. From (0,0) to (2,5), the loop walks 0..5 over the former y values.
        final boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        }
        else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        final int dx = Math.abs(endX - startX);
        final int deltaY = endY - startY;
        final int dy = Math.abs(deltaY);
        // The error term starts at -dx/2 and grows by dy on each step; each time it turns
        // positive, the minor coordinate moves one step and dx is taken back out.
        int error = -dx / 2;
        int yStep = -1;
        int xStep;
        if (startX < endX) {
            xStep = 1;
        }
        else {
            xStep = -1;
        }
        if (startY < endY) {
            yStep = 1;
        }
        // The loop stops one step past the end point, so the end cell itself is read.
        final int xLimit = endX + xStep;
        int y = startY;
        // state counts changes in the grid value: at 0 a cell where b is false advances it, at 1 a
        // cell where b is true advances it, and at 2 a cell where b is false again ends the run.
        int state = 0;
        for (int x = startX; x != xLimit; x += xStep) {
            final int realX = steep ? y : x;
            final int realY = steep ? x : y;
            final boolean expectBlack = state == 1;
            if (expectBlack == ((BitGrid) this.value).b(realX, realY)) {
                // On the third change the result is the Euclidean distance from the start to the
                // current cell; the swapped axes give the same length. A third change at x 4, y 1
                // from the origin gives sqrt(17), about 4.12.
                if (state == 2) {
                    final int diffX = x - startX;
                    final int diffY = y - startY;
                    return (float) Math.sqrt(diffY * diffY + diffX * diffX);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // When the minor coordinate would step past its end value, the walk stops early.
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // If the walk ends inside the third run, the distance is taken to one step past the end
        // point; fewer than two changes give NaN.
        if (state == 2) {
            final int diffX = xLimit - startX;
            return (float) Math.sqrt(deltaY * deltaY + diffX * diffX);
        }
        return Float.NaN;
    }

    public float writeAreaOrNull(final int fromX, final int fromY, final int toX, final int toY) {
        // First leg: from the start toward (toX, toY).
        final float result = transitionDistance(fromX, fromY, toX, toY);
        // Mirrors the end point through the start: fromX 10 and toX 30 give otherToX -10.
        int otherToX = fromX - (toX - fromX);
        final BitGrid grid = (BitGrid) this.value;
        int otherToY = 0;
        float scale;
        // A mirrored end off the grid is pulled back to the edge, and scale records the fraction
        // of the mirrored leg that is kept: with fromX 10 and otherToX -10, scale is 10/20 = 0.5
        // and the x end becomes 0.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        }
        else {
            int width = grid.l;
            if (otherToX >= width) {
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                width--;
                otherToX = width;
            }
            else {
                scale = 1.0F;
            }
        }
        final float startY = fromY;
        // The mirrored y end is shortened by the same x scale, so the second leg keeps the
        // direction of the mirrored line.
        final int rawToY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        // A y end still off the grid is clipped the same way, and scaleY then also shrinks the x
        // offset in the final call; below zero, otherToY keeps its initial 0.
        if (rawToY < 0) {
            scaleY = startY / (fromY - rawToY);
        }
        else {
            final int height = grid.m;
            if (rawToY >= height) {
                scaleY = (float) (height - 1 - fromY) / (rawToY - fromY);
                otherToY = height - 1;
            }
            else {
                otherToY = rawToY;
                scaleY = 1.0F;
            }
        }
        // The two legs share the start cell, so 1 is subtracted to count it once; a NaN from
        // either leg makes the sum NaN.
        return transitionDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
    }

    @Override
    public Element a() {
        return (BookingRatingViewHolder) this.value;
    }

    @Override
    public ContentInfoWrapper b() {
        // Builds the ContentInfo from the held builder and wraps it in a new kind 24 instance,
        // which the readers d, g, i and l then serve.
        return new ContentInfoWrapper(new TerritoryNotFoundView(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void c(final Task task) {
        // Maps the task's outcome to one status call on the sink, checked in this order: g() true
        // gives i0 with Status.p, a SearchResultState whose d is set gives Status.s, a
        // StatusException gives its own status, and anything else gives Status.q. When g() is
        // false, the task must be a SearchResultState or the cast fails.
        final BookingClickListener listener = (BookingClickListener) this.value;
        if (task.g()) {
            final Status p = Status.p;
            final BasePendingResult result = (PendingResultSink) listener;
            // getClass() acts as a null check on the listener before i0 is called.
            result.getClass();
            result.i0(p);
            return;
        }
        if (((SearchResultState) task).d) {
            final Status s = Status.s;
            ((PendingResultSink) listener).m0(s);
            return;
        }
        final Exception e = task.c();
        if (e instanceof StatusException) {
            final Status l = ((StatusException) e).l;
            ((PendingResultSink) listener).m0(l);
            return;
        }
        final Status q = Status.q;
        ((PendingResultSink) listener).m0(q);
    }

    @Override
    public ClipData d() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public boolean e() {
        // Locks on the executor itself, the same lock h holds, so this read waits while a shutdown
        // in h is in progress.
        synchronized (this.value) {
            return ((ScheduledExecutorService) this.value).isShutdown();
        }
    }

    @Override
    public void f(final Bundle bundle) {
        ContentCompat.setBundleExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public int g() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void h(final long n) {
        // Shutdown runs only once, because later calls see isShutdown and return. New tasks are
        // refused, queued ones get up to n milliseconds to finish, and then shutdownNow cancels
        // what remains.
        synchronized (this.value) {
            if (!((ScheduledExecutorService) this.value).isShutdown()) {
                ((ScheduledExecutorService) this.value).shutdown();
                try {
                    if (!((ScheduledExecutorService) this.value).awaitTermination(n, TimeUnit.MILLISECONDS)) {
                        ((ScheduledExecutorService) this.value).shutdownNow();
                    }
                }
                catch (InterruptedException ex) {
                    ((ScheduledExecutorService) this.value).shutdownNow();
                    // After forcing shutdown on interrupt, the interrupt flag is set again so the
                    // caller can still observe it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public ContentInfo i() {
        return (ContentInfo) this.value;
    }

    @Override
    public void j(final Uri uri) {
        ContentCompat.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public Object k(final h6.BookingRatingViewHolder bookingRatingViewHolder, final PropositionsGroup propositionsGroup) {
        // Delegates to AlertDialogHelper.E, passing this instance along with both arguments.
        return AlertDialogHelper.E(this, bookingRatingViewHolder, propositionsGroup);
    }

    @Override
    public int l() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void m(final int value) {
        ContentCompat.setSource((ContentInfo.Builder) this.value, value);
    }

    /**
     * Measures each direction between the two points with writeAreaOrNull and turns the run length
     * into a unit size by dividing by 7. With both measurements the sum is divided by 14, giving
     * their mean over 7: 70 and 84 give 154/14 = 11. If one is NaN the other is used alone, and if
     * both are NaN the result is NaN.
     */
    public float writeArg(final FinderPattern finderPattern, final FinderPattern finderPattern2) {
        final int fromX = (int) finderPattern.a;
        final int fromY = (int) finderPattern.b;
        final int toX = (int) finderPattern2.a;
        final int toY = (int) finderPattern2.b;
        final float e = writeAreaOrNull(fromX, fromY, toX, toY);
        // The second measurement swaps the roles, starting at the second point and heading toward
        // the first.
        final float e2 = writeAreaOrNull((int) finderPattern2.a, toY, (int) finderPattern.a, fromY);
        if (Float.isNaN(e)) {
            return e2 / 7.0f;
        }
        if (Float.isNaN(e2)) {
            return e / 7.0f;
        }
        return (e + e2) / 14.0f;
    }

    public void checkGrantUriPermission(final ContentProvider contentProvider) {
        ((A_2) this.value).getClass();
        // From API 29 on the check is skipped; on older releases only the app's own package may
        // call, and a null calling package is refused.
        if (Build.VERSION.SDK_INT > 28) {
            return;
        }
        final String callingPackage = contentProvider.getCallingPackage();
        final String packageName = contentProvider.getContext().getPackageName();
        if (callingPackage == null || !callingPackage.equals(packageName)) {
            throw new SecurityException("Provider does not allow for granting of Uri permissions");
        }
    }

    /**
     * Input layout is a 24-byte nonce, then the ciphertext, then a 16-byte tag, so 40 bytes is the
     * minimum and a 40-byte input decrypts to an empty array.
     */
    public byte[] decrypt(final byte[] array, final byte[] p2) throws GeneralSecurityException {
        if (array.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        final byte[] copy = Arrays.copyOf(array, 24);
        // The buffer view covers everything after the nonce; the later position and limit changes
        // act on this view and leave array untouched.
        final ByteBuffer wrap = ByteBuffer.wrap(array, 24, array.length - 24);
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.value;
        multiTypeHolder.getClass();
        if (wrap.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The tag is read from the last 16 bytes, then the limit is cut so the buffer spans only
        // the ciphertext: 100 bytes in leave 60 bytes of ciphertext.
        final int position = wrap.position();
        final byte[] dst = new byte[16];
        wrap.position(wrap.limit() - 16);
        wrap.get(dst);
        wrap.position(position);
        wrap.limit(wrap.limit() - 16);
        int i = 0;
        byte[] p3;
        // Null associated data is treated as empty, matching encrypt.
        if (p2 == null) {
            p3 = new byte[0];
        }
        else {
            p3 = p2;
        }
        try {
            // The MAC key is the first 32 bytes of the buffer that the secondary's a(0, nonce)
            // returns.
            final ByteBuffer a = ((TwilightCache) multiTypeHolder.secondary).a(0, copy);
            final byte[] macKey = new byte[32];
            a.get(macKey);
            final byte[] mac = m3.d_2.p(macKey, MultiTypeHolder.buildAeadInput(p3, wrap));
            byte b = 0;
            // Differences are OR-ed over all 16 bytes with no early exit, so timing does not
            // depend on where a mismatch occurs.
            while (i < 16) {
                b |= (byte) (mac[i] ^ dst[i]);
                ++i;
            }
            if (b != 0) {
                throw new GeneralSecurityException("invalid MAC");
            }
        }
        catch (GeneralSecurityException ex) {
            // Any failure in the key or MAC work is reported as AEADBadTagException, so callers
            // see a single error type for a bad tag.
            throw new AEADBadTagException(ex.toString());
        }
        // Decryption starts only after the tag checks out, from the saved start of the ciphertext;
        // the output is sized to the ciphertext, which equals the plaintext length.
        wrap.position(position);
        final TwilightCache twilightCache = (TwilightCache) multiTypeHolder.primary;
        twilightCache.getClass();
        final ByteBuffer allocate = ByteBuffer.allocate(wrap.remaining());
        twilightCache.c(copy, allocate, wrap);
        return allocate.array();
    }

    @Override
    public Future q(final Runnable runnable, final long n) {
        return ((ScheduledExecutorService) this.value).schedule(runnable, n, TimeUnit.MILLISECONDS);
    }

    @Override
    public Object r(final h6.BookingRatingViewHolder bookingRatingViewHolder, final Hb.d_2 continuation) {
        return null;
    }

    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        // The output holds nonce, ciphertext and tag: the plaintext length plus 24 plus 16 bytes.
        final ByteBuffer output = ByteBuffer.allocate(plaintext.length + 40);
        final byte[] nonce = new byte[24];
        ((SecureRandom) Constants.a.get()).nextBytes(nonce);
        // A fresh 24-byte nonce is drawn from the SecureRandom in Constants.a on every call and
        // written first.
        output.put(nonce);
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.value;
        multiTypeHolder.getClass();
        if (output.remaining() < plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        final int position = output.position();
        final TwilightCache twilightCache = (TwilightCache) multiTypeHolder.primary;
        twilightCache.getClass();
        if (output.remaining() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        // Encrypts into the buffer right after the nonce; position is then rewound and the limit
        // cut by 16, so the MAC covers only the ciphertext.
        twilightCache.c(nonce, output, ByteBuffer.wrap(plaintext));
        output.position(position);
        output.limit(output.limit() - 16);
        final byte[] aad = associatedData == null ? new byte[0] : associatedData;
        // The MAC key comes from the secondary exactly as in decrypt, which keeps the two
        // compatible.
        final ByteBuffer keyStream = ((TwilightCache) multiTypeHolder.secondary).a(0, nonce);
        final byte[] macKey = new byte[32];
        keyStream.get(macKey);
        final byte[] tag = m3.d_2.p(macKey, MultiTypeHolder.buildAeadInput(aad, output));
        // Restoring the limit makes room to append the 16-byte tag after the ciphertext; the whole
        // backing array is returned.
        output.limit(output.limit() + 16);
        output.put(tag);
        return output.array();
    }

    @Override
    public Future submit(final Runnable runnable) {
        return ((ScheduledExecutorService) this.value).submit(runnable);
    }

    public FinderPatternCandidate findCandidateInRegion(final float moduleSize, final float allowance, final int x, final int y) throws DetectionFailure {
        // The window spans allowance * moduleSize on each side of (x, y), clipped to the grid:
        // moduleSize 4 and allowance 5 give range 20, so x 10 yields left 0 and a width of up to
        // 30.
        final int range = (int) (allowance * moduleSize);
        final int left = Math.max(0, x - range);
        final BitGrid grid = (BitGrid) this.value;
        final int width = Math.min(grid.l - 1, x + range) - left;
        final float minSize = 3.0F * moduleSize;
        // A window narrower or shorter than three module sizes cannot hold a candidate, so the
        // shared DetectionFailure.n is thrown.
        if (width < minSize) {
            throw DetectionFailure.n;
        }
        final int top = Math.max(0, y - range);
        final int height = Math.min(grid.m - 1, y + range) - top;
        if (height < minSize) {
            throw DetectionFailure.n;
        }
        final FinderPatternFinder finder = new FinderPatternFinder((BitGrid) this.value, left, top, width, height, moduleSize);
        final int finderWidth = finder.e;
        final int startX = finder.c;
        final int maxX = finderWidth + startX;
        final int finderHeight = finder.f;
        final int middleY = finderHeight / 2 + finder.d;
        final int[] counts = new int[3];
        FinderPatternCandidate candidate;
        for (int step = 0; step < finderHeight; step++) {
            // Scan rows alternately below and above the middle row
            final int row = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            counts[0] = 0;
            counts[1] = 0;
            counts[2] = 0;
            int col = startX;
            BitGrid image;
            // Cells at the start of the row where b is false are skipped, since a run that may
            // continue left of the window cannot be measured.
            while (true) {
                image = finder.a;
                if (col >= maxX || image.b(col, row)) {
                    break;
                }
                col++;
            }
            // counts holds three runs: the earlier false run, the true run after it and the false
            // run after that. The first true run is counted in counts[1], which leaves counts[0]
            // at 0.
            int state = 0;
            for (; col < maxX; col++) {
                if (image.b(col, row)) {
                    if (state == 1) {
                        counts[1]++;
                    }
                    else if (state == 2) {
                        // When a true cell ends the third run, the counts are checked and, if they
                        // pass, a candidate is built at this column; a null candidate lets
                        // scanning continue.
                        if (finder.a(counts)) {
                            candidate = finder.b(row, col, counts);
                            if (candidate != null) {
                                return candidate;
                            }
                        }
                        // Shifting keeps the last false run as the new first one and starts the
                        // true run at this cell, so overlapping triples are all tried.
                        counts[0] = counts[2];
                        counts[1] = 1;
                        counts[2] = 0;
                        state = 1;
                    }
                    else {
                        state++;
                        counts[state]++;
                    }
                }
                else {
                    if (state == 1) {
                        state++;
                    }
                    counts[state]++;
                }
            }
            // A triple that reaches the window edge is checked once more, with maxX as its end
            // column.
            if (finder.a(counts)) {
                candidate = finder.b(row, maxX, counts);
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        // With no direct hit, the first entry in the finder's list b is returned; an empty list
        // raises DetectionFailure.n.
        final ArrayList possible = finder.b;
        if (possible.isEmpty()) {
            throw DetectionFailure.n;
        }
        candidate = (FinderPatternCandidate) possible.get(0);
        return candidate;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                // Kind 24 shows the wrapped ContentInfo; every other kind uses Object.toString.
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public J0_2 u() {
        // Forwards to the held K0_2 delegate.
        return ((K0_2) this.value).u();
    }

    public Holder getHolder() {
        return (Holder) this.value;
    }

    public ArrayList buildFrames(final StackTraceElement[] elements, final boolean includeSentryFrames) {
        // Returns null rather than an empty list for null or empty input; null elements are
        // skipped.
        if (elements != null && elements.length > 0) {
            final ArrayList list = new ArrayList<>();
            for (final StackTraceElement element : elements) {
                if (element != null) {
                    final String className = element.getClassName();
                    // Frames from io.sentry. classes are dropped unless includeSentryFrames is
                    // set, except those under io.sentry.samples. and io.sentry.mobile., which are
                    // always kept.
                    if (includeSentryFrames || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.")
                            || className.startsWith("io.sentry.mobile.")) {
                        final w_2 frame = new w_2();
                        frame.s = isInApp(className);
                        frame.n = className;
                        frame.m = element.getMethodName();
                        frame.l = element.getFileName();
                        // Negative values from getLineNumber, which StackTraceElement uses for
                        // unknown or native positions, leave the frame's line field unset.
                        if (element.getLineNumber() >= 0) {
                            frame.o = element.getLineNumber();
                        }
                        frame.u = element.isNativeMethod();
                        list.add(frame);
                        // At most 100 frames are kept, taken from the start of the array.
                        if (list.size() >= 100) {
                            break;
                        }
                    }
                }
            }
            // The list is reversed, so the frame kept last comes first.
            Collections.reverse(list);
            return list;
        }
        return null;
    }

    public void inset(final float left, final float top, final float right, final float bottom) {
        final T0_2 t0_2 = (T0_2) this.value;
        final PathWriter c = t0_2.C();
        // The new size is the current size less both horizontal and both vertical insets: 100 by
        // 50 with insets 10, 5, 10, 5 gives 80 by 40.
        final long size = PointPacker.m(RowIdResult.d(t0_2.I()) - (right + left), RowIdResult.b(t0_2.I()) - (bottom + top));
        // Written as !(x >= 0), so a NaN size is rejected along with a negative one.
        if (!(RowIdResult.d(size) >= 0.0f) || !(RowIdResult.b(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero".toString());
        }
        // The size is set before the offset to (left, top) is applied on the path writer.
        t0_2.T(size);
        c.k(left, top);
    }

    public Boolean isInApp(final String p) {
        // A null or empty class name counts as in-app.
        if (p == null || p.isEmpty()) {
            return Boolean.TRUE;
        }
        final g1_2 g1_2 = (g1_2) this.value;
        // Includes are checked before excludes, so a name matching both counts as in-app; a name
        // matching neither list returns null, leaving the decision to the caller.
        for (final String s : g1_2.getInAppIncludes()) {
            if (p.startsWith(s)) {
                return Boolean.TRUE;
            }
        }
        for (final String s2 : g1_2.getInAppExcludes()) {
            if (p.startsWith(s2)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }
}
