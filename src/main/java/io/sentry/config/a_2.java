package io.sentry.config;

import layout.Boxes;
import layout.Columns;
import layout.Arrangements;
import layout.FillModifier;
import layout.PaddingSpec;
import layout.Sizing;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import textinput.FieldValue;
import textinput.ImeConfig;
import textinput.Transformation;
import textinput.Transformations;

import builders.MapAccumulator;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import checkout.SheetViewModel;

import textfield.FieldActions;
import textfield.FieldCallbacks;
import textfield.FieldLambdas;
import textfield.FieldOptions;
import textfield.FieldRestart;
import textfield.Spacers;

import material.DividerRestart;
import material.Palette;
import material.PaletteLocals;
import material.ProgressIndicators;
import material.TextKt;
import material.TypographyLocals;

import runtime.Composer;
import runtime.Effects;
import runtime.ComposeScope;
import androidx.compose.runtime.MutableState;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.Slots;
import androidx.compose.runtime.State;

import runtime.TypeChecks;

import common.Preconditions;

import saveable.Savers;
import saveable.StateSaver;

import walletstate.GooglePayState;
import walletstate.WalletsState;

import walletui.ButtonState;
import walletui.ButtonViews;
import walletui.KeyboardEffect;
import walletui.SheetBodies;
import walletui.SheetRestart;
import walletui.ViewModelAction;

import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.UiModifier;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.X_2;
import androidx.compose.ui.platform.k0_2;
import androidx.emoji2.text.q_2;

import options.DisplayOption;

import graphics.BrushValue;
import graphics.ColorFill;
import graphics.ColorValue;
import graphics.GradientBrush;
import graphics.Shape;

import mapsinternal.DescriptorFactory;
import mapsinternal.DescriptorFactoryProxy;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import uikit.AnimationSpecs;
import uikit.Headers;
import uikit.ModifierResources;
import uikit.Painters;
import uikit.Ranges;
import billing.StringResources;

import layoutnode.ImageViews;
import layoutnode.LayoutHelpers;
import layoutnode.MeasurePolicyRef;

import composehelpers.LayoutSteps;

import text.RangeValue;
import text.StyledString;
import text.TextStyling;

import helpers.Helpers;
import helpers.MoreHelpers;
import geometry.Sizes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.LambdaFactory;
import sheets.SheetHelpers;
import settings.AppSettings;
import binder.RemoteProxy;
import wrappers.ObjectWrapperBinder;
import wrappers.ObjectWrapperStub;
import mapmodel.MarkerIcon;
import remote.RemoteCallException;
import units.Direction;
import units.DpMath;
import androidx.compose.ui.unit.Density;
import units.TextUnitType;
import units.TextUnits;
import tracing.TraceApi29;
import state.SharedHolder;
import contracts.ConfigContract;
import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.UiNode;
import modifiers.Materializer;
import painting.PainterRef;
import animation.AnimatedValue;
import animation.Easings;
import transitions.InfiniteAnimations;
import theme.AppColors;
import theme.AppTypography;
import theme.ThemeLocals;
import themes.ThemeAccess;
import textstyle.TextAlignment;
import basicfield.FieldRenderer;
import messages.MessageState;
import errors.ErrorText;
import screens.SheetScreen;
import link.LinkButtons;
import interop.ViewInterop;
import footer.FooterViews;
import restarts.FlagRestart;
import restarts.IndexRestart;
import effects.ContentRestart;
import effects.LabelsRestart;
import effects.StateSync;
import bridges.ValueLambda;
import adapters.ChangeLambda;
import adapters.LayerLambda;
import savers.SaverLambda;
import webhelpers.WebViewLambda;
import webview.ChromeClient;
import webview.Navigator;
import webview.NavigatorEffect;
import webview.PageClient;
import webview.PageContent;
import webview.PageDefaults;
import webview.PageRestart;
import webview.PageState;
import webview.StateEffect;
import kotlinx.coroutines.CoroutineScope;
import buttons.ButtonsRestart;
import interaction.InteractionState;
import pathing.PathTools;
import emojihelpers.SignatureHelper;
import misc.MiscHelpers;
import fonts.FontQuery;
import galois.FieldMath;
import codes.BinaryField;
import codes.BitMatrix;
import codes.FieldPolynomial;
import compat.EditorInfoApi30;
import compat.HandlerApi28;
import time.DurationUnitValue;

/**
 * Assorted static helpers: date formatting, Compose screens, text and crypto utilities. The
 * shrinker also merged the base of Stripe Link's analytics events here, whose a() is the event name.
 */
public abstract class a_2 implements ConfigContract, q6.a_2 {
    public static SharedHolder l;
    // Cached Trace.TRACE_TAG_APP and Trace.isTagEnabled for the reflective path before API 29.
    public static long m;
    /**
     * Stays null until the first call to X below API 29. X tests only this field before reusing m,
     * so m must be written before n is assigned, which is the order X uses.
     */
    public static Method n;
    /**
     * Read by L, which rejects a null value through its precondition check, so this must be
     * assigned before any marker icon is built. L also casts it to DescriptorFactoryProxy, so an
     * implementation of any other class fails at that cast.
     */
    public static DescriptorFactory o;
    /**
     * Counter that A lowers by one; A never takes it below zero.
     */
    public static int p;

    /**
     * Lowers p by one only while it is positive. With p at 3 it becomes 2; with p at 0 it stays 0,
     * so extra calls cannot drive it negative.
     */
    public static void A() {
        int depth = p;
        if (depth > 0) {
            depth--;
            p = depth;
        }
    }

    /**
     * Returns a packed range that pairs offset with the neighbouring boundary found in text by
     * nextBoundary or previousBoundary. The moved boundary is the first packed value when isStart
     * is true and the second otherwise. length is taken as the end of the text and is not checked
     * against text.length(). A zero length yields the collapsed range (offset, offset) without
     * consulting text.
     */
    public static final long B(String text, int offset, int length, boolean isStart, boolean forward) {
        TypeChecks.checkParam(text, "text");
        if (length == 0) {
            return Ranges.pack(offset, offset);
        }
        // At the start of the text only the following boundary can be used, so forward is ignored:
        // offset 0 with isStart gives (next(0), 0), and without isStart it gives (0, next(0)).
        if (offset == 0) {
            return isStart ? Ranges.pack(Helpers.nextBoundary(0, text), 0) : Ranges.pack(0, Helpers.nextBoundary(0, text));
        }
        // At the end of the text only the preceding boundary can be used, so forward is again
        // ignored and the range is built from previousBoundary(length).
        if (offset == length) {
            return isStart ? Ranges.pack(Helpers.previousBoundary(length, text), length)
                    : Ranges.pack(length, Helpers.previousBoundary(length, text));
        }
        // Inside the text the direction depends on both flags. With isStart, forward false looks
        // back and forward true looks ahead. Without isStart the choice is reversed: forward false
        // pairs offset with the next boundary and forward true with the previous one.
        return isStart ? !forward ? Ranges.pack(Helpers.previousBoundary(offset, text), offset)
                : Ranges.pack(Helpers.nextBoundary(offset, text), offset)
                : !forward ? Ranges.pack(offset, Helpers.nextBoundary(offset, text))
                : Ranges.pack(offset, Helpers.previousBoundary(offset, text));
    }

    /**
     * Null-safe equality. Two nulls are equal, and a null first argument never equals a non-null
     * second. Otherwise first.equals(second) decides, so the first argument's equals
     * implementation is the one used.
     */
    public static boolean C(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Copies the map into a MapAccumulator while dropping entries whose value is null, so {a=1,
     * b=null} builds a map holding only a=1. Entries are visited in entrySet order. A null key
     * with a non-null value is still handed to put.
     */
    public static final MapAccumulator D(Map map) {
        MapAccumulator builder = new MapAccumulator();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                builder.put(key, value);
            }
        }
        return builder.build();
    }

    /**
     * Formats only the date, using a java.text.DateFormat style constant (0 for full through 3 for
     * short). The formatter gets the time zone from AppSettings, so the calendar day shown is the
     * one in that zone rather than in the device zone.
     */
    public static String E(Date date, int style) {
        // The zone is read again on every call, so a change in the app settings applies to the
        // next format without any cached formatter.
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        DateFormat dateInstance = DateFormat.getDateInstance(style);
        dateInstance.setTimeZone(timeZone);
        String formatted = dateInstance.format(date);
        TypeChecks.checkResult(formatted, "format(...)");
        return formatted;
    }

    /**
     * Parses a timestamp that carries a numeric offset such as +0100. It renders the result as a
     * full-style date, a vertical bar, and a short-style time in the device's default locale. No
     * zone is set on these formatters, so they use the default zone, unlike the helpers here that
     * take the zone from AppSettings.
     */
    public static String F(String dateTimeString) {
        Locale locale = Locale.getDefault();
        TypeChecks.checkResult(locale, "getDefault(...)");
        TypeChecks.checkParam(dateTimeString, "dateTimeString");
        // Locale.US keeps the digits and the quoted literal T parsed the same way whatever the
        // device locale is.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        String result;
        try {
            Date date = format.parse(dateTimeString);
            TypeChecks.checkNotNull(date);
            result = DateFormat.getDateInstance(0, locale).format(date) + " | "
                    + DateFormat.getTimeInstance(3, locale).format(date);
        } catch (ParseException exception) {
            // A malformed string is not propagated. The stack trace is printed and the caller
            // receives an empty string, so callers must treat "" as a parse failure.
            exception.printStackTrace();
            TypeChecks.checkParam(exception.toString(), "message");
            result = "";
        }
        return result;
    }

    /**
     * Formats as the full weekday name, a two-digit day and the full month name, with no year.
     * SimpleDateFormat without a locale takes the day and month names from the default locale,
     * while the zone comes from AppSettings.
     */
    public static String G(Date date) {
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        DateFormat format = new SimpleDateFormat("EEEE dd MMMM");
        format.setTimeZone(timeZone);
        String formatted = format.format(date);
        TypeChecks.checkResult(formatted, "format(...)");
        return formatted;
    }

    /** H: the day of date at the time of day of time. */
    public static Date combine(Date date, Date time) {
        return H(date, time);
    }

    /**
     * Keeps the calendar day of date, as seen in the AppSettings zone, and replaces its hour,
     * minute and second with those of time as seen in the device's default zone. Milliseconds are
     * never set, so they remain those of date.
     */
    public static Date H(Date date, Date time) {
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Setting the zone after setTime keeps the instant but makes later field reads and writes
        // use the app zone, so the day that survives is the day in that zone.
        calendar.setTimeZone(timeZone);
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTime(time);
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. A date at 09:15:30
        // combined with a time at 18:05:00 gives the same day at 18:05:00.
        calendar.set(11, timeCalendar.get(11));
        calendar.set(12, timeCalendar.get(12));
        calendar.set(13, timeCalendar.get(13));
        Date combined = calendar.getTime();
        TypeChecks.checkResult(combined, "getTime(...)");
        return combined;
    }

    /**
     * Day and month as two-digit numbers joined by a slash, in the app zone and with no year, so
     * days exactly a year apart format alike.
     */
    public static String I(Date date) {
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        DateFormat format = new SimpleDateFormat("dd/MM", Locale.getDefault());
        format.setTimeZone(timeZone);
        String formatted = format.format(date);
        TypeChecks.checkResult(formatted, "format(...)");
        return formatted;
    }

    /**
     * Minute-precision local timestamp in the app zone, with no seconds and no offset. The text
     * alone cannot be turned back into an instant without knowing that zone.
     */
    public static String J(Date date) {
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        Calendar.getInstance().setTime(date);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        format.setTimeZone(timeZone);
        String formatted = format.format(date);
        TypeChecks.checkResult(formatted, "format(...)");
        return formatted;
    }

    /**
     * Short-style time (DateFormat style 3) in the app zone. The locale's pattern decides between
     * a 12-hour and a 24-hour layout.
     */
    public static String K(Date date) {
        TimeZone timeZone = AppSettings.current.formats.timeZone;
        TypeChecks.checkParam(date, "date");
        TypeChecks.checkParam(timeZone, "resultTimeZone");
        DateFormat timeInstance = DateFormat.getTimeInstance(3);
        timeInstance.setTimeZone(timeZone);
        String formatted = timeInstance.format(date);
        TypeChecks.checkResult(formatted, "format(...)");
        return formatted;
    }

    /**
     * Asks the remote factory held in o for an icon built from a resource id. It writes the id
     * into a request parcel, runs transaction code 1, and wraps the strong binder from the reply
     * as a MarkerIcon.
     */
    public static MarkerIcon L(int resourceId) {
        try {
            DescriptorFactory factory = a_2.o;
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            RemoteProxy proxy = (DescriptorFactoryProxy) factory;
            Parcel request = proxy.obtainRequest();
            request.writeInt(resourceId);
            Parcel reply = proxy.transact(request, 1);
            ObjectWrapperBinder wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            // The binder is read before the reply parcel is recycled, so these two steps must stay
            // in this order.
            reply.recycle();
            return new MarkerIcon(wrapper);
        } catch (RemoteException exception) {
            // A RemoteException from the transaction is rethrown unchecked as RemoteCallException,
            // so callers see no checked exception.
            throw new RemoteCallException(exception, 0);
        }
    }

    /**
     * Key lookup on a single-element coroutine context: returns element itself when its key equals
     * key, otherwise null.
     */
    public static CoroutineContext.Element M(CoroutineContext.Element element, CoroutineContext.Key key) {
        TypeChecks.checkParam(key, "key");
        return !TypeChecks.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Packs value as a float tagged with 1L << 33 above the low word. The double is narrowed to
     * float first, so precision beyond float is lost.
     */
    public static final long N(double value) {
        return c0(8589934592L, (float) value);
    }

    /**
     * Parses one control-point coordinate. Float.parseFloat trims surrounding whitespace, so "
     * 0.2" left by a comma split is accepted. A value such as 1.5 or -0.1 throws
     * IllegalArgumentException, and non-numeric text throws NumberFormatException.
     */
    public static float O(int index, String[] parts) {
        float parseFloat = Float.parseFloat(parts[index]);
        if (parseFloat < 0.0F || parseFloat > 1.0F) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + parseFloat);
        }
        return parseFloat;
    }

    // Combinatorial value of a set of element widths, excluding combinations wider than maxWidth.
    public static int P(int[] widths, int maxWidth, boolean noNarrow) {
        // Sums, for each element but the last, the number of width sequences that match the
        // earlier elements but have a smaller width at this element, which ranks the sequence
        // among all sequences with the same total. For {2, 1} with a large maxWidth and noNarrow
        // false, the first element tries width 1, which leaves 2 for one element: s(1, 0) = 1, so
        // the result is 1, while {1, 2} gives 0.
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int count = widths.length;
        // bar indexes the element being ranked. total is reduced by each finished element's width,
        // so it always holds the width left for elements bar onward.
        int bar = 0;
        int value = 0;
        // narrowMask keeps one bit per element whose width is 1. The bit is set when ranking of an
        // element starts and cleared after its first candidate, so it survives only for elements
        // whose loop never ran, that is, elements of width 1.
        int narrowMask = 0;
        while (true) {
            int lastBar = count - 1;
            if (bar >= lastBar) {
                return value;
            }
            int bit = 1 << bar;
            narrowMask |= bit;
            int elementWidth = 1;
            // Each candidate width below the element's actual width adds the number of sequences
            // that use that candidate here.
            while (elementWidth < widths[bar]) {
                int remaining = total - elementWidth;
                int elementsLeft = count - bar;
                int innerElements = elementsLeft - 2;
                // s(remaining - 1, elementsLeft - 2) counts the ways to split the remaining width
                // over the elementsLeft - 1 later elements, each at least 1 wide.
                int subValue = s(remaining - 1, innerElements);
                // When noNarrow is set and no element so far has width 1, sequences in which every
                // later element is at least 2 are removed. Taking 1 from each of those elements
                // leaves remaining - elementsLeft + 1 to split, which s(remaining - elementsLeft,
                // innerElements) counts; the guard skips this when such a split is impossible.
                if (noNarrow && narrowMask == 0) {
                    int tail = elementsLeft - 1;
                    if (remaining - tail >= tail) {
                        subValue -= s(remaining - elementsLeft, innerElements);
                    }
                }
                // With two or more later elements, sequences in which one later element exceeds
                // maxWidth are removed. For each too-large width, the rest is split over the other
                // later elements, and the sum is multiplied by lastBar - bar, the number of
                // positions that oversized element can take.
                if (elementsLeft - 1 > 1) {
                    int lessValue = 0;
                    for (int widest = remaining - innerElements; widest > maxWidth; widest--) {
                        lessValue += s(remaining - widest - 1, elementsLeft - 3);
                    }
                    subValue -= (lastBar - bar) * lessValue;
                } else if (remaining > maxWidth) {
                    // With a single later element that element must take all of remaining, so this
                    // one sequence is dropped when remaining exceeds maxWidth.
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~bit;
            }
            // For widths of at least 1, the loop stops with elementWidth equal to widths[bar], so
            // total shrinks by the actual width before the next element is ranked.
            total -= elementWidth;
            bar++;
        }
    }

    /**
     * Same packing as N, but with the tag 1L << 32.
     */
    public static final long Q(double value) {
        return c0(4294967296L, (float) value);
    }

    /**
     * Integer form of Q. An int above 2^24 in magnitude may lose precision when widened to float.
     */
    public static final long R(int value) {
        return c0(4294967296L, value);
    }

    /**
     * Returns the first option whose names() contains name, scanning in array order, so earlier
     * entries win when names repeat. When nothing matches it falls back to the first element; an
     * empty array makes ArraysKt.first throw.
     */
    public static final <T extends DisplayOption> T S(T[] displayOptions, String name) {
        TypeChecks.checkParam(displayOptions, "<this>");
        for (T option : displayOptions) {
            if (option.names().contains(name)) {
                return option;
            }
        }
        return (T) ArraysKt.first(displayOptions);
    }

    /**
     * Hash of a byte array that visits the elements from last to first. It starts from length + 1,
     * so an empty array gives 1 while null gives 0. For {1} the hash is 2 * 257 ^ 1 = 515. Bytes
     * are sign-extended before the XOR, so -1 contributes 0xffffffff.
     */
    public static int T(byte[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ data[length];
        }
        return hash;
    }

    /**
     * Same scheme as T for int arrays. The multiplication wraps as int arithmetic does, and the
     * wrapped value is part of the result.
     */
    public static int U(int[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ data[length];
        }
        return hash;
    }

    /**
     * Same scheme for short arrays, except that & binds tighter than ^, so only the low eight bits
     * of each short are mixed in.
     */
    public static int V(short[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ data[length] & 0xff;
        }
        return hash;
    }

    /**
     * Combines the row hashes from V as a polynomial in 257, taking rows in forward order. An
     * empty outer array gives 0, and a null row contributes 0 through V.
     */
    public static int W(short[][] data) {
        int hash = 0;
        for (int row = 0; row != data.length; row++) {
            hash = hash * 257 + V(data[row]);
        }
        return hash;
    }

    /**
     * Reports whether app-tag tracing is on. API 29 and later ask the platform directly. Older
     * releases reach Trace.isTagEnabled by reflection, storing the tag in m and the method in n on
     * the first call and reusing both afterwards.
     */
    public static boolean X() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        boolean booleanValue;
        try {
            if (n == null) {
                m = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                n = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            booleanValue = (Boolean) n.invoke(null, m);
        } catch (Exception exception) {
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            booleanValue = false;
        }
        return booleanValue;
    }

    /**
     * True when value has the form name(...). Y("path(M 0,0)", "path") is true, while
     * Y("paths(x)", "path") is false because the name must be followed directly by the opening
     * parenthesis.
     */
    public static boolean Y(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * True when bits 32 to 39, where N, Q and R place their unit tags, are all zero, so a value
     * built by N, Q or R never tests true.
     */
    public static final boolean Z(long packed) {
        TextUnitType[] kinds = TextUnits.unitTypes;
        return (packed & 0xff00000000L) == 0L;
    }

    /**
     * Builds a StateSaver from a save function and a two-argument restore function. restore is
     * wrapped in a SaverLambda, and save is first checked to be a one-argument function.
     */
    public static final StateSaver a0(Function1 save, Function2 restore) {
        SaverLambda restoreLambda = new SaverLambda(restore, 14);
        TypeChecks.checkArity(1, save);
        StateSaver autoSaver = Savers.AUTO;
        return new StateSaver(save, restoreLambda);
    }

    /**
     * Text field driven by a FieldValue. It records per-parameter change state in two dirty words
     * and skips when the composer allows it and nothing changed. Otherwise it fills in omitted
     * parameters, derives keyboard and line settings, and passes everything to
     * FieldRenderer.render. The restart block replays the call with the resolved values.
     */
    public static final void b(FieldValue value, Function1 onValueChange, UiModifier modifier, boolean enabled,
            boolean readOnly, TextStyling textStyle, FieldOptions keyboardOptions, FieldActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Transformation visualTransformation,
            Function1 onTextLayout, InteractionState interactionSource, BrushValue cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        TypeChecks.checkParam(value, "value");
        TypeChecks.checkParam(onValueChange, "onValueChange");
        composer.startRestartGroup(1804514146);
        // dirty gives three state bits to each of the first ten parameters, starting at bit 1, and
        // dirty1 continues the same layout from minLines. A compared parameter k adds 4 << 3k when
        // changed and 2 << 3k when unchanged; an omitted one gets 6 << 3k.
        int dirty;
        // Bit k of defaults is set when the caller omitted parameter k, so 4 is modifier and 0x200
        // is maxLines. State already present in changed is trusted; the composer is asked to
        // compare only when the caller left those three bits at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierFlag = defaults & 4;
        if (modifierFlag != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledFlag = defaults & 8;
        // These constants equal the changed marks of interactionSource and cursorBrush in dirty1,
        // which sit at the same bit positions as enabled and readOnly in dirty.
        int enabledBit = 2048;
        if (enabledFlag != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int readOnlyFlag = defaults & 0x10;
        int readOnlyBit = 16384;
        if (readOnlyFlag != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changedBoolean(readOnly) ? 16384 : 8192;
        }
        int styleFlag = defaults & 0x20;
        if (styleFlag != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        int optionsFlag = defaults & 0x40;
        if (optionsFlag != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int actionsFlag = defaults & 0x80;
        if (actionsFlag != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 8388608 : 4194304;
        }
        int singleLineFlag = defaults & 0x100;
        if (singleLineFlag != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        // An omitted maxLines is marked unchanged instead of compared, because its default is
        // derived later from singleLine. 0x20000000 marks a change and 0x10000000 no change.
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        int minLinesFlag = defaults & 0x400;
        int dirty1;
        if (minLinesFlag != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changedInt(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int transformationFlag = defaults & 0x800;
        if (transformationFlag != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 32 : 16;
        }
        int layoutFlag = defaults & 0x1000;
        if (layoutFlag != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changedInstance(onTextLayout) ? 256 : 128;
        }
        int interactionFlag = defaults & 0x2000;
        if (interactionFlag != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composer.changed(interactionSource) ? 1024 : enabledBit;
        }
        int brushFlag = defaults & 0x4000;
        if (brushFlag != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !composer.changed(cursorBrush) ? 8192 : readOnlyBit;
        }
        int decorationFlag = defaults & 0x8000;
        if (decorationFlag != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.changedInstance(decorationBox) ? 131072 : 65536;
        }
        UiModifier resolvedModifier;
        TextStyling resolvedStyle;
        FieldOptions resolvedOptions;
        FieldActions resolvedActions;
        Transformation resolvedTransformation;
        Function1 resolvedOnLayout;
        InteractionState resolvedInteraction;
        BrushValue resolvedBrush;
        Function3 resolvedDecoration;
        // Skipping needs the low state bit set in each triple the mask covers (unchanged or
        // omitted) and the other masked bits clear. If value compared as changed, its triple holds
        // 4, whose low bit is 0, so the body runs.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStyle = textStyle;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedTransformation = visualTransformation;
            resolvedOnLayout = onTextLayout;
            resolvedInteraction = interactionSource;
            resolvedBrush = cursorBrush;
            resolvedDecoration = decorationBox;
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults block is skipped and the passed values are used as given.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    // Clears the maxLines triple to zero, because an omitted maxLines depends on
                    // singleLine rather than on a compared argument.
                    dirty &= 0x8fffffff;
                }
                resolvedModifier = modifier;
                resolvedStyle = textStyle;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
                resolvedTransformation = visualTransformation;
                resolvedOnLayout = onTextLayout;
                resolvedInteraction = interactionSource;
                resolvedBrush = cursorBrush;
                resolvedDecoration = decorationBox;
            } else {
                if (modifierFlag != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                } else {
                    resolvedModifier = modifier;
                }
                if (enabledFlag != 0) {
                    enabled = true;
                }
                if (readOnlyFlag != 0) {
                    readOnly = false;
                }
                if (styleFlag != 0) {
                    resolvedStyle = TextStyling.DEFAULT;
                } else {
                    resolvedStyle = textStyle;
                }
                if (optionsFlag != 0) {
                    resolvedOptions = FieldOptions.DEFAULT;
                } else {
                    resolvedOptions = keyboardOptions;
                }
                if (actionsFlag != 0) {
                    resolvedActions = FieldActions.DEFAULT;
                } else {
                    resolvedActions = keyboardActions;
                }
                if (singleLineFlag != 0) {
                    singleLine = false;
                }
                // An omitted maxLines follows singleLine: 1 for a single line, otherwise
                // Integer.MAX_VALUE, which leaves the line count unlimited.
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                if (minLinesFlag != 0) {
                    minLines = 1;
                }
                if (transformationFlag != 0) {
                    Transformation.COMPANION.getClass();
                    resolvedTransformation = Transformations.NONE;
                } else {
                    resolvedTransformation = visualTransformation;
                }
                if (layoutFlag != 0) {
                    resolvedOnLayout = FieldCallbacks.VALUE_LAYOUT;
                } else {
                    resolvedOnLayout = onTextLayout;
                }
                // An omitted interaction source is created once and kept in the slot table, so the
                // same instance is reused on later recompositions instead of a new one each pass.
                if (interactionFlag != 0) {
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Slots.EMPTY) {
                        remembered = new InteractionState();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    resolvedInteraction = (InteractionState) remembered;
                } else {
                    resolvedInteraction = interactionSource;
                }
                if (brushFlag != 0) {
                    // An omitted cursor brush becomes a solid black fill.
                    long black = ColorValue.BLACK;
                    resolvedBrush = new ColorFill(black);
                } else {
                    resolvedBrush = cursorBrush;
                }
                if (decorationFlag != 0) {
                    resolvedDecoration = FieldLambdas.VALUE_DECORATION;
                } else {
                    resolvedDecoration = decorationBox;
                }
            }
            composer.endDefaults();
            // The keyboard options are unpacked into an ImeConfig together with singleLine.
            // singleLine also forces both line limits to 1 and turns the multi-line flag off.
            boolean autoCorrect = resolvedOptions.autoCorrect;
            int capitalization = resolvedOptions.capitalization;
            int imeAction = resolvedOptions.imeAction;
            int keyboardType = resolvedOptions.keyboardType;
            ImeConfig imeConfig = new ImeConfig(capitalization, keyboardType, imeAction, singleLine, autoCorrect);
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            int valueBits = dirty & 0xe;
            // The change handler is remembered under value and onValueChange, so it is rebuilt
            // only when either of them changes and otherwise keeps its identity across
            // recompositions.
            composer.startReplaceableGroup(511388516);
            boolean invalid = composer.changed(value) | composer.changed(onValueChange);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Slots.EMPTY) {
                remembered = new ValueLambda(value, 5, onValueChange);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            Function1 changeHandler = (Function1) remembered;
            // Shifting dirty1 by 9 lines up transformation, onTextLayout, interaction and brush
            // with render's parameters 4 to 7; the brush triple, for example, moves from bits
            // 13-15 to 22-24. Style moves down from bits 16-18 to 10-12. In the second word
            // keyboardActions moves from bits 22-24 to 7-9, while readOnly, enabled and decoration
            // keep their positions.
            int shifted = dirty1 << 9;
            FieldRenderer.render(value, changeHandler, resolvedModifier, resolvedStyle, resolvedTransformation,
                    resolvedOnLayout, resolvedInteraction, resolvedBrush, multiLine, effectiveMaxLines,
                    effectiveMinLines, imeConfig, resolvedActions, enabled, readOnly, resolvedDecoration, composer,
                    valueBits | dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | dirty1 & 0x70000, 0);
        }
        // The restart block captures the resolved values together with the original changed and
        // defaults words, so recomposing this scope calls the field again with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FieldRestart(value, onValueChange, resolvedModifier, enabled, readOnly, resolvedStyle,
                    resolvedOptions, resolvedActions, singleLine, maxLines, minLines, resolvedTransformation,
                    resolvedOnLayout, resolvedInteraction, resolvedBrush, resolvedDecoration, changed, changed1,
                    defaults, 1);
        }
    }

    /**
     * Removes key from a single-element context: the empty context when the key matches, otherwise
     * the element unchanged.
     */
    public static CoroutineContext b0(CoroutineContext.Element element, CoroutineContext.Key key) {
        TypeChecks.checkParam(key, "key");
        return TypeChecks.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * String form of b. Selection and composition are kept in a remembered FieldValue, and each
     * pass rebuilds a FieldValue from the caller's text plus that stored state, so the caller
     * deals only with strings.
     */
    public static final void c(String value, Function1 onValueChange, UiModifier modifier, boolean enabled,
            boolean readOnly, TextStyling textStyle, FieldOptions keyboardOptions, FieldActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Transformation visualTransformation,
            Function1 onTextLayout, InteractionState interactionSource, BrushValue cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        TypeChecks.checkParam(value, "value");
        TypeChecks.checkParam(onValueChange, "onValueChange");
        composer.startRestartGroup(945255183);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierFlag = defaults & 4;
        if (modifierFlag != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledFlag = defaults & 8;
        int enabledBit = 2048;
        if (enabledFlag != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int readOnlyFlag = defaults & 0x10;
        int readOnlyBit = 16384;
        if (readOnlyFlag != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changedBoolean(readOnly) ? 16384 : 8192;
        }
        int styleFlag = defaults & 0x20;
        if (styleFlag != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        int optionsFlag = defaults & 0x40;
        if (optionsFlag != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int actionsFlag = defaults & 0x80;
        if (actionsFlag != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 8388608 : 4194304;
        }
        int singleLineFlag = defaults & 0x100;
        if (singleLineFlag != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        int minLinesFlag = defaults & 0x400;
        int dirty1;
        if (minLinesFlag != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changedInt(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int transformationFlag = defaults & 0x800;
        if (transformationFlag != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 32 : 16;
        }
        int layoutFlag = defaults & 0x1000;
        if (layoutFlag != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changedInstance(onTextLayout) ? 256 : 128;
        }
        int interactionFlag = defaults & 0x2000;
        if (interactionFlag != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composer.changed(interactionSource) ? 1024 : enabledBit;
        }
        int brushFlag = defaults & 0x4000;
        if (brushFlag != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !composer.changed(cursorBrush) ? 8192 : readOnlyBit;
        }
        int decorationFlag = defaults & 0x8000;
        if (decorationFlag != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.changedInstance(decorationBox) ? 131072 : 65536;
        }
        UiModifier resolvedModifier;
        TextStyling resolvedStyle;
        FieldOptions resolvedOptions;
        FieldActions resolvedActions;
        Transformation resolvedTransformation;
        Function1 resolvedOnLayout;
        InteractionState resolvedInteraction;
        BrushValue resolvedBrush;
        Function3 resolvedDecoration;
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStyle = textStyle;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedTransformation = visualTransformation;
            resolvedOnLayout = onTextLayout;
            resolvedInteraction = interactionSource;
            resolvedBrush = cursorBrush;
            resolvedDecoration = decorationBox;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                resolvedModifier = modifier;
                resolvedStyle = textStyle;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
                resolvedTransformation = visualTransformation;
                resolvedOnLayout = onTextLayout;
                resolvedInteraction = interactionSource;
                resolvedBrush = cursorBrush;
                resolvedDecoration = decorationBox;
            } else {
                if (modifierFlag != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                } else {
                    resolvedModifier = modifier;
                }
                if (enabledFlag != 0) {
                    enabled = true;
                }
                if (readOnlyFlag != 0) {
                    readOnly = false;
                }
                if (styleFlag != 0) {
                    resolvedStyle = TextStyling.DEFAULT;
                } else {
                    resolvedStyle = textStyle;
                }
                if (optionsFlag != 0) {
                    resolvedOptions = FieldOptions.DEFAULT;
                } else {
                    resolvedOptions = keyboardOptions;
                }
                if (actionsFlag != 0) {
                    resolvedActions = FieldActions.DEFAULT;
                } else {
                    resolvedActions = keyboardActions;
                }
                if (singleLineFlag != 0) {
                    singleLine = false;
                }
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                if (minLinesFlag != 0) {
                    minLines = 1;
                }
                if (transformationFlag != 0) {
                    Transformation.COMPANION.getClass();
                    resolvedTransformation = Transformations.NONE;
                } else {
                    resolvedTransformation = visualTransformation;
                }
                if (layoutFlag != 0) {
                    resolvedOnLayout = FieldCallbacks.STRING_LAYOUT;
                } else {
                    resolvedOnLayout = onTextLayout;
                }
                if (interactionFlag != 0) {
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Slots.EMPTY) {
                        remembered = new InteractionState();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    resolvedInteraction = (InteractionState) remembered;
                } else {
                    resolvedInteraction = interactionSource;
                }
                if (brushFlag != 0) {
                    long black = ColorValue.BLACK;
                    resolvedBrush = new ColorFill(black);
                } else {
                    resolvedBrush = cursorBrush;
                }
                if (decorationFlag != 0) {
                    resolvedDecoration = FieldLambdas.STRING_DECORATION;
                } else {
                    resolvedDecoration = decorationBox;
                }
            }
            composer.endDefaults();
            // Created once from the first text value. Later text reaches the field through
            // fieldValue below rather than by recreating this state.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf(new FieldValue(6, 0L, value), RuntimeMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            State fieldState = (MutableState) remembered;
            // The text always comes from value, while selection and composition come from the
            // stored state, so the displayed text matches the caller's string on every pass.
            FieldValue current = (FieldValue) fieldState.getValue();
            long selection = current.selection;
            StyledString styled = new StyledString(value, null, 6);
            RangeValue composition = current.composition;
            FieldValue fieldValue = new FieldValue(styled, selection, composition);
            // The sync lambda is rebuilt when either the merged value or the state object changes,
            // and it is handed to sideEffect on each pass.
            composer.startReplaceableGroup(511388516);
            boolean syncInvalid = composer.changed(fieldValue) | composer.changed(fieldState);
            Object sync = composer.rememberedValue();
            if (syncInvalid || sync == empty) {
                sync = new StateSync(fieldValue, 15, fieldState);
                composer.updateRememberedValue(sync);
            }
            composer.endGroup(false);
            Effects.sideEffect((Function0) sync, composer);
            // A new state holding the string is created each time value differs from the previous
            // pass. The change handler is keyed on it, so the handler is rebuilt with each new
            // caller text.
            composer.startReplaceableGroup(1157296644);
            boolean valueChanged = composer.changed(value);
            Object lastValue = composer.rememberedValue();
            if (valueChanged || lastValue == empty) {
                lastValue = Effects.mutableStateOf(value, RuntimeMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(lastValue);
            }
            composer.endGroup(false);
            MutableState lastTextValue = (MutableState) lastValue;
            boolean autoCorrect = resolvedOptions.autoCorrect;
            int capitalization = resolvedOptions.capitalization;
            int imeAction = resolvedOptions.imeAction;
            int keyboardType = resolvedOptions.keyboardType;
            ImeConfig imeConfig = new ImeConfig(capitalization, keyboardType, imeAction, singleLine, autoCorrect);
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            composer.startReplaceableGroup(1618982084);
            boolean handlerInvalid = composer.changed(fieldState) | composer.changed(lastTextValue)
                    | composer.changed(onValueChange);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new ChangeLambda(onValueChange, fieldState, lastTextValue, 13);
                composer.updateRememberedValue(handler);
            }
            composer.endGroup(false);
            Function1 changeHandler = (Function1) handler;
            int shifted = dirty1 << 9;
            // value's own change bits are not forwarded, because fieldValue is a fresh object; its
            // triple is left at zero so render compares it itself.
            FieldRenderer.render(fieldValue, changeHandler, resolvedModifier, resolvedStyle, resolvedTransformation,
                    resolvedOnLayout, resolvedInteraction, resolvedBrush, multiLine, effectiveMaxLines,
                    effectiveMinLines, imeConfig, resolvedActions, enabled, readOnly, resolvedDecoration, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted
                    | shifted & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | dirty1 & 0x70000, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FieldRestart(value, onValueChange, resolvedModifier, enabled, readOnly, resolvedStyle,
                    resolvedOptions, resolvedActions, singleLine, maxLines, minLines, resolvedTransformation,
                    resolvedOnLayout, resolvedInteraction, resolvedBrush, resolvedDecoration, changed, changed1,
                    defaults, 0);
        }
    }

    // Packs a float value with its unit type into the upper bits of a long.
    public static final long c0(long unitType, float value) {
        // & binds tighter than |, so the low word holds the raw float bits and unitType stays
        // above them: R(2) gives 0x100000000 | 0x40000000 = 0x140000000. The 0xffffffffL mask
        // stops a negative float's sign extension from overwriting the tag.
        long packed = unitType | Float.floatToIntBits(value) & 0xffffffffL;
        TextUnitType[] kinds = TextUnits.unitTypes;
        return packed;
    }

    /**
     * When active is true, launches a remembered KeyboardEffect built from keyboard. The launch
     * sits inside the if, so it is part of the composition only while active stays true.
     */
    public static final void d(int changed, Composer composer, boolean active) {
        composer.startRestartGroup(604260770);
        // There is only one parameter: 0xb checks its low state bit together with bit 0 and its
        // top bit, so the body is skipped only when active is unchanged.
        if ((((changed & 0xe) == 0 ? (composer.changedBoolean(active) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X_2 keyboard = k0_2.a(composer);
            if (active) {
                // The key is the constant Unit.INSTANCE, so the key never changes while active
                // stays true. The lambda is rebuilt only when keyboard changes.
                Unit key = Unit.INSTANCE;
                composer.startReplaceableGroup(1157296644);
                boolean keyboardChanged = composer.changed(keyboard);
                Object remembered = composer.rememberedValue();
                if (keyboardChanged || remembered == Slots.EMPTY) {
                    remembered = new KeyboardEffect(keyboard, null);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                Effects.launchedEffect(composer, (Function2) remembered, key);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps active, so recomposing this scope evaluates the same flag
            // again.
            scope.block = new FlagRestart(changed, 2, active);
        }
    }

    /**
     * Adds context to element by delegating to SheetHelpers.plus, with element on the left.
     */
    public static CoroutineContext d0(CoroutineContext.Element element, CoroutineContext context) {
        TypeChecks.checkParam(context, "context");
        return SheetHelpers.plus(element, context);
    }

    /**
     * Horizontal rule that fills the width, is lineThickness high, and paints color as a
     * rectangular background. A non-zero startIndent adds padding on the start side only, chained
     * after the caller's modifier.
     */
    public static final void e(UiModifier modifier, long color, float thickness, float startIndent,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1249392198);
        int modifierFlag = defaults & 1;
        int dirty;
        UiModifier resolvedModifier;
        if (modifierFlag != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // color has no separate omitted mark. When omitted it is recorded as unchanged, because
        // its default is read from the theme inside the body.
        if ((changed & 0x70) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && composer.changedLong(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        int thicknessFlag = defaults & 4;
        if (thicknessFlag != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedFloat(thickness) ? 256 : 128;
        }
        int indentFlag = defaults & 8;
        if (indentFlag != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedFloat(startIndent) ? 2048 : 1024;
        }
        // 0x16db covers the four parameters plus bit 0, and 1170 requires each of the four to be
        // unchanged or omitted.
        if ((dirty & 0x16db) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            UiModifier empty = EmptyModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierFlag != 0) {
                    resolvedModifier = empty;
                }
                if ((defaults & 2) != 0) {
                    // The default colour is the palette's onSurface at 12% alpha, read from the
                    // composition local, so it follows the current theme.
                    color = ColorValue.withAlpha(((Palette) composer.consume(PaletteLocals.LOCAL)).onSurface(), 0.12F);
                }
                if (thicknessFlag != 0) {
                    thickness = 1;
                }
                if (indentFlag != 0) {
                    startIndent = 0;
                }
            }
            composer.endDefaults();
            // The indent is built on an empty modifier and applied after the caller's modifier, so
            // the caller's modifier wraps the indented line.
            UiModifier indentModifier = startIndent != 0.0F
                    ? Helpers.padding(empty, startIndent, 0.0F, 0.0F, 0.0F, 14)
                    : empty;
            // On a screen density of 3, a zero thickness becomes 1/3 of a unit, which is one
            // device pixel.
            composer.startReplaceableGroup(1228914189);
            // A zero thickness means a single physical pixel.
            float lineThickness = DpMath.same(thickness, 0.0F)
                    ? 1.0F / ((Density) composer.consume(V_2.e)).getDensity()
                    : thickness;
            composer.endGroup(false);
            Boxes.box(ModifierResources.background(
                    Sizing.height(Sizing.fillMaxWidth(resolvedModifier.then(indentModifier), 1.0F), lineThickness),
                    color, Shape.RECTANGLE), composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerRestart(resolvedModifier, color, thickness, startIndent, changed, defaults);
        }
    }

    /**
     * Throws IllegalArgumentException with message when value is null; any non-null value passes.
     */
    public static void e0(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Draws a box that fills the available size and centres a circular progress indicator tinted
     * with the theme's progress colour. With no parameters of its own, it skips when changed is 0
     * and the composer is skipping.
     */
    public static final void f(int changed, Composer composer) {
        composer.startRestartGroup(-2130880376);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = Sizing.fillMaxSize(EmptyModifier.INSTANCE);
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicyRef measurePolicy = Boxes.measurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(V_2.e);
            Direction layoutDirection = (Direction) composer.consume(V_2.k);
            androidx.compose.ui.platform.D0_2 viewConfiguration =
                    (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            Materializer materializer = LayoutHelpers.materializer(modifier);
            // Layout nodes can only be emitted through a NodeApplier, so any other applier is
            // reported before node creation.
            if (!(composer.applier instanceof NodeApplier)) {
                Effects.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the factory. Otherwise the node already
            // at this position is reused and its properties are written again below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            Effects.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Effects.update(composer, NodeSetters.SET_DENSITY, density);
            Effects.update(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
            LayoutSteps.materialize(0, materializer,
                    LayoutSteps.applyViewConfiguration(composer, viewConfiguration,
                            NodeSetters.SET_VIEW_CONFIGURATION, composer),
                    composer, 2058660585);
            composer.startReplaceableGroup(-2124194779);
            AppColors colors = (AppColors) composer.consume(ThemeLocals.COLORS);
            composer.endGroup(false);
            ProgressIndicators.circular(null, colors.progress, 2, 0L, 0, composer, 384, 25);
            LayoutSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexRestart(changed, 3);
        }
    }

    /**
     * Returns the resolved attribute's data when its type is 16, TypedValue.TYPE_INT_DEC. Any
     * other type, or an attribute that does not resolve (null), gives defaultValue.
     */
    public static int f0(Context context, int attribute, int defaultValue) {
        TypedValue value = Helpers.resolveAttribute(context, attribute);
        return value != null && value.type == 16 ? value.data : defaultValue;
    }

    /**
     * Column padded 24 horizontally that shows an 8 spacer, the spinner from i, then title and
     * subtitle. Each text is preceded by a 16 spacer and left out when null, and an omitted title
     * or subtitle defaults to null.
     */
    public static final void g(UiModifier modifier, String title, String subtitle, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(311508354);
        int modifierFlag = defaults & 1;
        UiModifier resolvedModifier;
        int dirty;
        if (modifierFlag != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int titleFlag = defaults & 2;
        String titleText;
        if (titleFlag != 0) {
            dirty |= 0x30;
            titleText = title;
        } else if ((changed & 0x70) == 0) {
            titleText = title;
            dirty |= composer.changed(title) ? 32 : 16;
        } else {
            titleText = title;
        }
        int subtitleFlag = defaults & 4;
        String subtitleText;
        if (subtitleFlag != 0) {
            dirty |= 0x180;
            subtitleText = subtitle;
        } else if ((changed & 0x380) == 0) {
            subtitleText = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleText = subtitle;
        }
        // 0x2db covers three parameters plus bit 0, and 146 accepts only unchanged or omitted
        // ones.
        if ((dirty & 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierFlag != 0) {
                resolvedModifier = empty;
            }
            if (titleFlag != 0) {
                titleText = null;
            }
            if (subtitleFlag != 0) {
                subtitleText = null;
            }
            UiModifier padded = Helpers.paddingSymmetric(resolvedModifier, 24, 0.0F, 2);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicyRef measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(V_2.e);
            Direction layoutDirection = (Direction) composer.consume(V_2.k);
            androidx.compose.ui.platform.D0_2 viewConfiguration =
                    (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            Materializer materializer = LayoutHelpers.materializer(padded);
            if (!(composer.applier instanceof NodeApplier)) {
                Effects.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            Effects.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Effects.update(composer, NodeSetters.SET_DENSITY, density);
            Effects.update(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
            LayoutSteps.materialize(0, materializer,
                    LayoutSteps.applyViewConfiguration(composer, viewConfiguration,
                            NodeSetters.SET_VIEW_CONFIGURATION, composer),
                    composer, 2058660585);
            Spacers.spacer(composer, Sizing.size(empty, 8));
            i(0, composer);
            composer.startReplaceableGroup(631160355);
            if (titleText != null) {
                Spacers.spacer(composer, Sizing.size(empty, 16));
                composer.startReplaceableGroup(1649734758);
                AppTypography typography = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
                composer.endGroup(false);
                // dirty >> 3 & 0xe moves title's triple from bits 4-6 to bits 1-3, the slot of
                // Text's first argument; the subtitle below uses >> 6 to bring its triple down
                // from bits 7-9.
                TextKt.Text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.title, composer, dirty >> 3 & 0xe, 0, 65534);
            }
            composer.endGroup(false);
            if (subtitleText != null) {
                Spacers.spacer(composer, Sizing.size(empty, 16));
                composer.startReplaceableGroup(1649734758);
                AppTypography typography = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
                composer.endGroup(false);
                TextKt.Text(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.body, composer, dirty >> 6 & 0xe, 0, 65534);
            }
            LayoutSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelsRestart(resolvedModifier, titleText, subtitleText, changed, defaults);
        }
    }

    /**
     * Resolves a motion easing theme attribute. An unresolved attribute returns
     * defaultInterpolator. A cubic-bezier(...) string becomes a PathInterpolator over four control
     * points, and a path(...) string becomes one over the parsed path. Any other string value is
     * loaded as an interpolator resource by its resourceId.
     */
    public static TimeInterpolator g0(Context context, int attribute, Interpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            return defaultInterpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING. A reference to an interpolator resource also resolves
        // to a string value, so it passes this check and reaches loadInterpolator below.
        if (value.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(value.string);
        if (!Y(easing, "cubic-bezier") && !Y(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        PathInterpolator interpolator;
        if (Y(easing, "cubic-bezier")) {
            // "cubic-bezier(" is 13 characters long, so substring(13, length - 1) keeps only the
            // inner list: "cubic-bezier(0.4, 0, 0.2, 1)" splits into four parts.
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.length);
            }
            // Each of the four coordinates, x and y alike, must lie in [0, 1]; O rejects anything
            // outside that range.
            float x1 = O(0, controlPoints);
            float y1 = O(1, controlPoints);
            float x2 = O(2, controlPoints);
            float y2 = O(3, controlPoints);
            interpolator = new PathInterpolator(x1, y1, x2, y2);
        } else {
            if (!Y(easing, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
            }
            // "path(" is 5 characters long, and the text up to the closing parenthesis is parsed
            // as path data.
            Path path = PathTools.parsePath(easing.substring(5, easing.length() - 1));
            interpolator = new PathInterpolator(path);
        }
        return interpolator;
    }

    /**
     * Passes content a linear gradient of primary, secondary and primary colours. The start point
     * stays at (200, 200) while both end coordinates follow a value animated by an endlessly
     * repeating 1000 ms linear tween with target 1000.
     */
    public static final void h(Function3 content, Composer composer, int changed) {
        TypeChecks.checkParam(content, "content");
        composer.startRestartGroup(-833932477);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colours are read from the theme on each composition, so the gradient follows
            // theme changes.
            composer.startReplaceableGroup(-2124194779);
            ColorValue[] shimmerColors = new ColorValue[3];
            ComposeScope colorsKey = ThemeLocals.COLORS;
            AppColors firstColors = (AppColors) composer.consume(colorsKey);
            composer.endGroup(false);
            long first = firstColors.primary;
            shimmerColors[0] = new ColorValue(first);
            composer.startReplaceableGroup(-2124194779);
            AppColors middleColors = (AppColors) composer.consume(colorsKey);
            composer.endGroup(false);
            long middle = middleColors.secondary;
            shimmerColors[1] = new ColorValue(middle);
            composer.startReplaceableGroup(-2124194779);
            AppColors lastColors = (AppColors) composer.consume(colorsKey);
            composer.endGroup(false);
            long last = lastColors.primary;
            shimmerColors[2] = new ColorValue(last);
            List list = CollectionsKt.listOf(shimmerColors);
            AnimatedValue progress = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition(composer),
                    1000.0F, AnimationSpecs.repeatForever(AnimationSpecs.tween(1000, 0, Easings.LINEAR, 2)), composer);
            long start = Sizes.pack(200.0F, 200.0F);
            long end = Sizes.pack(((Number) progress.state.getValue()).floatValue(),
                    ((Number) progress.state.getValue()).floatValue());
            // content's triple is moved from bits 1-3 to bits 4-6 in the flags passed to it; the
            // freshly built brush contributes no change bits of its own.
            content.invoke(new GradientBrush(list, start, end, 0), composer, dirty << 3 & 0x70);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(content, changed, 1);
        }
    }

    // Stores the text around the selection in the editor extras, trimmed to 2048 characters.
    public static void h0(EditorInfo info, CharSequence text) {
        // Below API 30 the text is written straight into the extras through i0. The selection is
        // first ordered so that selectionStart <= selectionEnd, because initialSelStart may exceed
        // initialSelEnd.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            EditorInfoApi30.setSurroundingText(info, text);
        } else {
            // getClass() rejects a null text with NullPointerException before any extras are
            // written.
            text.getClass();
            if (sdk >= 30) {
                EditorInfoApi30.setSurroundingText(info, text);
            } else {
                int selectionEnd = info.initialSelStart;
                int initialSelEnd = info.initialSelEnd;
                int selectionStart;
                if (selectionEnd > initialSelEnd) {
                    selectionStart = initialSelEnd;
                } else {
                    selectionStart = selectionEnd;
                }
                if (selectionEnd <= initialSelEnd) {
                    selectionEnd = initialSelEnd;
                }
                int length = text.length();
                // A negative start or an end past the text clears the stored text to null with a
                // zero selection.
                if (selectionStart >= 0 && selectionEnd <= length) {
                    // inputType & 0xfff keeps the class and variation bits. 129, 225 and 18 are
                    // the text password, web password and number password types, for which the
                    // stored text is cleared instead of copied.
                    int variation = info.inputType & 0xfff;
                    if (variation != 129 && variation != 225 && variation != 18) {
                        if (length <= 2048) {
                            i0(info, text, selectionStart, selectionEnd);
                        } else {
                            int selectionLength = selectionEnd - selectionStart;
                            int keptSelection;
                            // A selection longer than 1024 characters is left out of the copy and
                            // only the text around it is kept. A shorter selection is kept whole
                            // inside the 2048-character budget.
                            if (selectionLength > 1024) {
                                keptSelection = 0;
                            } else {
                                keptSelection = selectionLength;
                            }
                            int afterSelection = text.length() - selectionEnd;
                            // Of the remaining budget, the text before the selection gets at most
                            // 80% and the text after it gets the rest; tail space that is not
                            // needed goes back to the head. For length 5000 and selection
                            // 3000-3010: budget 2038, head limit 1630, tail min(1990, 408) = 408,
                            // head min(3000, 1630) = 1630, so characters 1370-3418 are kept and
                            // the selection becomes 1630-1640.
                            int budget = 2048 - keptSelection;
                            int tailLength = Math.min(afterSelection,
                                    budget - Math.min(selectionStart, (int) (budget * 0.8)));
                            int headLength = Math.min(selectionStart, budget - tailLength);
                            int headStart = selectionStart - headLength;
                            // Trimming can cut a surrogate pair, so a leading low surrogate or a
                            // trailing high surrogate is dropped; the copy then neither starts nor
                            // ends inside a pair.
                            if (Character.isLowSurrogate(text.charAt(headStart))) {
                                headStart++;
                                headLength--;
                            }
                            if (Character.isHighSurrogate(text.charAt(selectionEnd + tailLength - 1))) {
                                tailLength--;
                            }
                            int newSelectionEnd = headLength + keptSelection;
                            int totalLength = newSelectionEnd + tailLength;
                            // When the selection was left out, head and tail are joined around the
                            // gap and the selection collapses to headLength. Otherwise one
                            // contiguous range is taken.
                            i0(info, keptSelection != selectionLength
                                    ? TextUtils.concat(text.subSequence(headStart, headStart + headLength),
                                    text.subSequence(selectionEnd, tailLength + selectionEnd))
                                    : text.subSequence(headStart, totalLength + headStart), headLength,
                                    newSelectionEnd);
                        }
                    } else {
                        i0(info, null, 0, 0);
                    }
                } else {
                    i0(info, null, 0, 0);
                }
            }
        }
    }

    /**
     * Spinner image that rotates through 360 degrees every 1000 ms without end.
     */
    public static final void i(int changed, Composer composer) {
        composer.startRestartGroup(701834379);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimatedValue rotation = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition(composer),
                    360.0F, AnimationSpecs.repeatForever(AnimationSpecs.tween(1000, 0, null, 6)), composer);
            PainterRef painter = Painters.load(2131166194, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The layer lambda holding the rotation is remembered and rebuilt only when the
            // animated value object changes, not on each frame.
            composer.startReplaceableGroup(1157296644);
            boolean rotationChanged = composer.changed(rotation);
            Object remembered = composer.rememberedValue();
            if (rotationChanged || remembered == Slots.EMPTY) {
                remembered = new LayerLambda(rotation, 1);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            ImageViews.image(painter, "Loading spinner.",
                    androidx.compose.ui.graphics.a_2.a(empty, (Function1) remembered), null, null, 0.0F, null,
                    composer, 56, 120);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexRestart(changed, 4);
        }
    }

    /**
     * Stores text and selection in extras under the EditorInfoCompat keys, creating the extras
     * bundle first when it is missing. A null text stores null under the text key with the given
     * selection.
     */
    public static void i0(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder, so later edits to the caller's
        // sequence do not change the stored copy.
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Top-level sheet. It collects the view model's payment options, processing and signup flows
     * as state, runs d with the processing flag, and passes two composable lambdas built from them
     * to sheetLayout. There is no skip check, so the body runs on each recomposition of its scope.
     */
    public static final void j(SheetViewModel viewModel, UiModifier modifier, Composer composer, int changed,
            int defaults) {
        TypeChecks.checkParam(viewModel, "viewModel");
        composer.startRestartGroup(1458106282);
        // Only bit 1 of defaults is read, for modifier; viewModel has no default.
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        MutableState paymentOptions = Effects.collectAsState(viewModel.paymentOptions, composer);
        State processing = Effects.collectAsState(viewModel.processing, composer);
        MutableState linkSignup = Effects.collectAsState(viewModel.linkSignup, composer);
        d(0, composer, (Boolean) processing.getValue());
        // changed << 3 & 0x380 moves modifier's triple from bits 4-6 to bits 7-9, the slot of
        // sheetLayout's third parameter, and 0x36 marks the two lambdas as static with 6 in each
        // of the first two triples.
        SheetHelpers.sheetLayout(
                LambdaFactory.composableLambda(composer, 483576206, new SheetBodies(viewModel, linkSignup)),
                LambdaFactory.composableLambda(composer, 1430743149, new SheetBodies(paymentOptions, viewModel)),
                modifier, composer, changed << 3 & 0x380 | 0x36, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestart(viewModel, modifier, changed, defaults, 0);
        }
    }

    // Constant-time helper: 1 when both values are equal, else 0.
    public static int j0(int left, int right) {
        // Int shifts use only the low five bits of the distance, so >>> 63 acts as >>> 31 and
        // extracts the sign bit of ~d & (d - 1), which is negative only when d is 0. j0(5, 5)
        // gives d = 0, then ~0 & -1 = -1, then 1.
        int difference = left ^ right;
        return (~difference & difference - 1) >>> 63;
    }

    /**
     * Sheet body column: an optional header, the wallet buttons from l when walletsState holds a
     * value, the current screen's own render, an error message, the primary button view, an
     * optional mandate text and the footer. The two ViewModelAction objects name view model
     * methods and serve as the callbacks passed to l.
     */
    public static final void k(SheetViewModel viewModel, UiModifier modifier, Composer composer, int changed,
            int defaults) {
        TypeChecks.checkParam(viewModel, "viewModel");
        composer.startRestartGroup(-1945399683);
        EmptyModifier empty = EmptyModifier.INSTANCE;
        UiModifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = empty;
        } else {
            resolvedModifier = modifier;
        }
        // Header, error and mandate may be null. Each is drawn inside its own replaceable group,
        // so the group structure stays the same whether or not it shows.
        State headerState = Effects.collectAsStateWith(viewModel.headerText, null, null, composer, 2);
        State walletsState = Effects.collectAsState(viewModel.walletsState, composer);
        State errorState = Effects.collectAsStateWith(viewModel.errorState, null, null, composer, 2);
        State screenState = Effects.collectAsState(viewModel.currentScreen, composer);
        State mandateState = Effects.collectAsState(viewModel.mandateText, composer);
        float horizontalPadding = ModifierResources.dimension(2131100561, composer);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicyRef measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(V_2.e);
        Direction layoutDirection = (Direction) composer.consume(V_2.k);
        androidx.compose.ui.platform.D0_2 viewConfiguration =
                (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        Materializer materializer = LayoutHelpers.materializer(resolvedModifier);
        if (!(composer.applier instanceof NodeApplier)) {
            Effects.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        Effects.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
        Effects.update(composer, NodeSetters.SET_DENSITY, density);
        Effects.update(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
        LayoutSteps.materialize(0, materializer,
                LayoutSteps.applyViewConfiguration(composer, viewConfiguration,
                        NodeSetters.SET_VIEW_CONFIGURATION, composer),
                composer, 2058660585);
        Number header = (Integer) headerState.getValue();
        composer.startReplaceableGroup(1667623171);
        if (header != null) {
            Headers.header(StringResources.stringResource(header.intValue(), composer),
                    Helpers.paddingSymmetric(Helpers.padding(empty, 0.0F, 0.0F, 0.0F, 2, 7), horizontalPadding, 0.0F, 2),
                    composer, 0, 0);
        }
        composer.endGroup(false);
        WalletsState wallets = (WalletsState) walletsState.getValue();
        composer.startReplaceableGroup(1667623439);
        if (wallets != null) {
            l(wallets,
                    new ViewModelAction(0, viewModel, SheetViewModel.class, "checkoutWithGooglePay",
                            "checkoutWithGooglePay()V", 0, 3),
                    new ViewModelAction(0, viewModel, SheetViewModel.class, "handleLinkPressed",
                            "handleLinkPressed()V", 0, 4),
                    null, composer, 0, 8);
        }
        composer.endGroup(false);
        // screenState must hold a screen, since its value is dereferenced without a null check.
        SheetScreen screen = (SheetScreen) screenState.getValue();
        float spacing = 8;
        screen.render(viewModel, Helpers.padding(empty, 0.0F, 0.0F, 0.0F, spacing, 7), composer, 56);
        MessageState message = (MessageState) errorState.getValue();
        ErrorText error;
        if (message != null) {
            error = message.error;
        } else {
            error = null;
        }
        composer.startReplaceableGroup(1667623834);
        if (error != null) {
            UiModifier errorModifier = Helpers.paddingPartial(empty, 20, 2);
            PathTools.errorMessage(error.text, errorModifier, composer, 0, 0);
        }
        composer.endGroup(false);
        ViewInterop.embed(ButtonViews.PRIMARY, androidx.compose.ui.platform.a0_2.y(empty, "PRIMARY_BUTTON"), null,
                composer, 48, 4);
        String mandate = (String) mandateState.getValue();
        composer.startReplaceableGroup(1667624234);
        if (mandate != null) {
            long textColor = ThemeAccess.colors(composer).subtitle;
            TextStyling style = TextStyling.copy(TypographyLocals.current(composer).bodySmall, 0L, 0L, null, null,
                    0L, null, new TextAlignment(3), 4177919);
            MoreHelpers.label(mandate,
                    Helpers.paddingSymmetric(Helpers.padding(empty, 0.0F, spacing, 0.0F, 0.0F, 13), horizontalPadding,
                            0.0F, 2),
                    null, textColor, style, false, null, 0, null, composer, 0, 484);
        }
        composer.endGroup(false);
        FooterViews.render(0, composer);
        // These closing calls must stay balanced with the groups and the node opened for the
        // column above.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestart(viewModel, resolvedModifier, changed, defaults, 1);
        }
    }

    // Constant-time helper: 1 when left is greater than right, else 0.
    public static int k0(int left, int right) {
        // The subtraction is done in long, so it cannot overflow. k0(Integer.MAX_VALUE,
        // Integer.MIN_VALUE) computes -2^32 + 1, whose sign bit 63 gives 1.
        return (int) ((long) right - left >>> 63);
    }

    /**
     * Wallet button block. It shows a googlePay button when state.googlePay is set and a link
     * button when state.link is set, with an 8 gap above the link button only when both show.
     * Below them come the googlePay error text and a divider labelled from state.dividerText. Both
     * buttons share state.enabled.
     */
    public static final void l(WalletsState state, Function0 onGooglePayPressed, Function0 onLinkPressed,
            UiModifier modifier, Composer composer, int changed, int defaults) {
        TypeChecks.checkParam(state, "state");
        TypeChecks.checkParam(onGooglePayPressed, "onGooglePayPressed");
        TypeChecks.checkParam(onLinkPressed, "onLinkPressed");
        composer.startRestartGroup(1930927460);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onGooglePayPressed) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onLinkPressed) ? 256 : 128;
        }
        int modifierFlag = defaults & 8;
        UiModifier resolvedModifier;
        if (modifierFlag != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x16db) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierFlag != 0) {
                resolvedModifier = empty;
            }
            UiModifier padded = Helpers.paddingSymmetric(resolvedModifier,
                    ModifierResources.dimension(2131100561, composer), 0.0F, 2);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicyRef measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(V_2.e);
            Direction layoutDirection = (Direction) composer.consume(V_2.k);
            androidx.compose.ui.platform.D0_2 viewConfiguration =
                    (androidx.compose.ui.platform.D0_2) composer.consume(V_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            Materializer materializer = LayoutHelpers.materializer(padded);
            if (!(composer.applier instanceof NodeApplier)) {
                Effects.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            Effects.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Effects.update(composer, NodeSetters.SET_DENSITY, density);
            Effects.update(composer, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
            LayoutSteps.materialize(0, materializer,
                    LayoutSteps.applyViewConfiguration(composer, viewConfiguration,
                            NodeSetters.SET_VIEW_CONFIGURATION, composer),
                    composer, 2058660585);
            composer.startReplaceableGroup(-747806572);
            GooglePayState googlePay = state.googlePay;
            if (googlePay != null) {
                MessageState message = googlePay.message;
                // A present message is converted to a button state; with no message the button
                // gets null.
                ButtonState buttonState = message != null ? LambdaFactory.toButtonState(message) : null;
                // onGooglePayPressed's triple moves from bits 4-6 to bits 13-15, the slot of
                // googlePayButton's fifth parameter.
                int pressedBits = dirty << 9 & 0xe000;
                boolean enabled = state.enabled;
                Helpers.googlePayButton(buttonState, googlePay.buttonType, googlePay.allowCredit, enabled,
                        onGooglePayPressed, null, composer, pressedBits, 32);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-747806181);
            if (state.link != null) {
                composer.startReplaceableGroup(-747806163);
                if (googlePay != null) {
                    float gap = 8;
                    FillModifier fillWidth = Sizing.FILL_WIDTH;
                    Spacers.spacer(composer, new PaddingSpec(0.0F, gap, 0.0F, gap, false, 5));
                }
                composer.endGroup(false);
                // dirty & 0x380 keeps onLinkPressed's triple at bits 7-9, matching its third
                // position, and 6 marks the null first argument as static.
                LinkButtons.button(null, state.enabled, onLinkPressed, null, composer, dirty & 0x380 | 6, 8);
            }
            composer.endGroup(false);
            MessageState message;
            ErrorText error;
            // The error shown under the buttons comes only from the googlePay message, never from
            // the link state.
            if (googlePay != null && (message = googlePay.message) != null) {
                error = message.error;
            } else {
                error = null;
            }
            composer.startReplaceableGroup(-747805832);
            if (error != null) {
                UiModifier errorModifier = Helpers.paddingPartial(empty, 1, 3);
                PathTools.errorMessage(error.text, errorModifier, composer, 0, 0);
            }
            composer.endGroup(false);
            MoreHelpers.divider(StringResources.stringResource(state.dividerText, composer), composer, 0, 0);
            LayoutSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonsRestart(state, onGooglePayPressed, onLinkPressed, resolvedModifier, changed,
                    defaults);
        }
    }

    // Constant-time helper: 1 when left is less than right, else 0.
    public static int l0(int left, int right) {
        // As in k0, the subtraction is done in long, so l0(Integer.MIN_VALUE, 1) stays negative
        // and gives 1 instead of wrapping to a positive int.
        return (int) ((long) left - right >>> 63);
    }

    /**
     * Web page composable. Omitted parameters get defaults: back presses captured, a navigator
     * remembered on a remembered coroutine scope, remembered page and chrome clients, and a null
     * factory. The current WebView is kept in a remembered state that drives back handling, a
     * navigator effect, a state effect and disposal. PageContent is hosted in a container.
     */
    public static final void m(PageState state, UiModifier modifier, boolean captureBackPresses, Navigator navigator,
            Function1 onCreated, Function1 onDispose, PageClient client, ChromeClient chromeClient, Function1 factory,
            Composer composer, int changed, int defaults) {
        TypeChecks.checkParam(state, "state");
        composer.startRestartGroup(1473276617);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierFlag = defaults & 2;
        if (modifierFlag != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int backFlag = defaults & 4;
        if (backFlag != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(captureBackPresses) ? 256 : 128;
        }
        // An omitted navigator is marked unchanged; when its default is then created in the body,
        // its triple is cleared.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(navigator) ? 2048 : 1024;
        }
        int createdFlag = defaults & 0x10;
        Function1 resolvedOnCreated;
        if (createdFlag != 0) {
            dirty |= 0x6000;
            resolvedOnCreated = onCreated;
        } else if ((0xe000 & changed) == 0) {
            resolvedOnCreated = onCreated;
            dirty |= composer.changedInstance(onCreated) ? 16384 : 8192;
        } else {
            resolvedOnCreated = onCreated;
        }
        int disposeFlag = defaults & 0x20;
        Function1 resolvedOnDispose;
        if (disposeFlag != 0) {
            dirty |= 0x30000;
            resolvedOnDispose = onDispose;
        } else if ((0x70000 & changed) == 0) {
            resolvedOnDispose = onDispose;
            dirty |= composer.changedInstance(onDispose) ? 131072 : 65536;
        } else {
            resolvedOnDispose = onDispose;
        }
        // client and chromeClient are never compared by the composer, and omitted ones are marked
        // unchanged. Skipping below therefore requires both to be omitted, since supplied ones
        // cannot be shown to be unchanged.
        int clientFlag = defaults & 0x40;
        if (clientFlag != 0) {
            dirty |= 0x80000;
        }
        int chromeFlag = defaults & 0x80;
        if (chromeFlag != 0) {
            dirty |= 0x400000;
        }
        int factoryFlag = defaults & 0x100;
        if (factoryFlag != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedInstance(factory) ? 67108864 : 33554432;
        }
        UiModifier resolvedModifier;
        Navigator resolvedNavigator;
        PageClient resolvedClient;
        ChromeClient resolvedChrome;
        Function1 resolvedFactory;
        // 0xb6db6db covers parameters 0-8 plus bit 0, and 38347922 requires each of them to be
        // unchanged or omitted.
        if ((defaults & 0xc0) == 192 && (0xb6db6db & dirty) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedNavigator = navigator;
            resolvedClient = client;
            resolvedChrome = chromeClient;
            resolvedFactory = factory;
        } else {
            composer.startDefaults();
            Object empty = Slots.EMPTY;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if (clientFlag != 0) {
                    dirty &= ~0x380000;
                }
                if (chromeFlag != 0) {
                    dirty &= 0xfe3fffff;
                }
                resolvedNavigator = navigator;
                resolvedOnCreated = onCreated;
                resolvedClient = client;
                resolvedChrome = chromeClient;
                resolvedFactory = factory;
            } else {
                UiModifier defaultModifier;
                if (modifierFlag != 0) {
                    defaultModifier = EmptyModifier.INSTANCE;
                } else {
                    defaultModifier = modifier;
                }
                if (backFlag != 0) {
                    captureBackPresses = true;
                }
                if ((defaults & 8) != 0) {
                    // The default navigator is remembered and keyed on the scope of a remembered
                    // holder, so it is created once at this position and reused while that scope
                    // stays the same.
                    composer.startReplaceableGroup(1602323198);
                    composer.startReplaceableGroup(773894976);
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    Object holder = remembered == empty
                            ? LayoutSteps.createScopeHolder(Effects.compositionContext(composer), composer)
                            : remembered;
                    composer.endGroup(false);
                    CoroutineScope scope = ((ScopeHolder) holder).scope;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(1157296644);
                    boolean scopeChanged = composer.changed(scope);
                    modifier = defaultModifier;
                    Object rememberedNavigator = composer.rememberedValue();
                    if (scopeChanged || rememberedNavigator == empty) {
                        rememberedNavigator = new Navigator(scope);
                        composer.updateRememberedValue(rememberedNavigator);
                    }
                    composer.endGroup(false);
                    resolvedNavigator = (Navigator) rememberedNavigator;
                    composer.endGroup(false);
                    // The navigator triple is cleared because the navigator was created here
                    // rather than passed in and compared.
                    dirty &= ~0x1c00;
                } else {
                    modifier = defaultModifier;
                    resolvedNavigator = navigator;
                }
                if (createdFlag != 0) {
                    resolvedOnCreated = PageDefaults.ON_CREATED;
                } else {
                    resolvedOnCreated = onCreated;
                }
                if (disposeFlag != 0) {
                    resolvedOnDispose = PageDefaults.ON_DISPOSE;
                }
                if (clientFlag != 0) {
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new PageClient();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    resolvedClient = (PageClient) remembered;
                    dirty &= ~0x380000;
                } else {
                    resolvedClient = client;
                }
                if (chromeFlag != 0) {
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ChromeClient();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    resolvedChrome = (ChromeClient) remembered;
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedChrome = chromeClient;
                }
                if (factoryFlag != 0) {
                    resolvedFactory = null;
                } else {
                    resolvedFactory = factory;
                }
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // webViewState starts as null and is handed to the back handler, the effects and
                // PageContent below.
                remembered = Effects.mutableStateOf(null, RuntimeMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            MutableState webViewState = (MutableState) remembered;
            boolean backEnabled;
            // Back presses are captured only while captureBackPresses is set and the navigator
            // reports that it can go back.
            if (captureBackPresses && (Boolean) resolvedNavigator.canGoBack.getValue()) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            composer.startReplaceableGroup(1157296644);
            boolean webViewChanged = composer.changed(webViewState);
            Object backHandler = composer.rememberedValue();
            if (webViewChanged || backHandler == empty) {
                backHandler = new WebViewLambda(webViewState, 5);
                composer.updateRememberedValue(backHandler);
            }
            composer.endGroup(false);
            MiscHelpers.backHandler(backEnabled, (Function0) backHandler, composer, 0, 0);
            WebView webView = (WebView) webViewState.getValue();
            composer.startReplaceableGroup(511388516);
            boolean navigatorInvalid = composer.changed(resolvedNavigator) | composer.changed(webViewState);
            Object navigatorEffect = composer.rememberedValue();
            if (navigatorInvalid || navigatorEffect == empty) {
                navigatorEffect = new NavigatorEffect(resolvedNavigator, webViewState, null);
                composer.updateRememberedValue(navigatorEffect);
            }
            composer.endGroup(false);
            // Keyed on the current WebView and the navigator, so the effect restarts when the view
            // is set or replaced, or when the navigator changes.
            Effects.launchedEffectKeyed(webView, resolvedNavigator, (Function2) navigatorEffect, composer);
            WebView currentWebView = (WebView) webViewState.getValue();
            composer.startReplaceableGroup(511388516);
            boolean stateInvalid = composer.changed(webViewState) | composer.changed(state);
            Object stateEffect = composer.rememberedValue();
            if (stateInvalid || stateEffect == empty) {
                stateEffect = new StateEffect(webViewState, state, null);
                composer.updateRememberedValue(stateEffect);
            }
            composer.endGroup(false);
            // Keyed on the current WebView and state, so the effect restarts when either of them
            // changes.
            Effects.launchedEffectKeyed(currentWebView, state, (Function2) stateEffect, composer);
            // rememberUpdated keeps the latest onDispose in a state, so the disposal lambda reads
            // the current callback even though it was created on an earlier pass.
            MutableState currentOnDispose = Effects.rememberUpdated(resolvedOnDispose, composer);
            WebView disposableWebView = (WebView) webViewState.getValue();
            composer.startReplaceableGroup(1370703280);
            // The disposable effect exists only while a WebView is set and is keyed on that view,
            // so replacing the view disposes the effect for the old one.
            if (disposableWebView != null) {
                Effects.disposableEffect(disposableWebView, new ValueLambda(disposableWebView, 17, currentOnDispose),
                        composer);
            }
            composer.endGroup(false);
            // Both clients are given the current state, and the page client the current navigator,
            // on each composition, so remembered clients refer to the latest arguments.
            resolvedClient.getClass();
            resolvedClient.state = state;
            TypeChecks.checkParam(resolvedNavigator, "<set-?>");
            resolvedClient.navigator = resolvedNavigator;
            resolvedChrome.getClass();
            resolvedChrome.state = state;
            // dirty >> 3 & 0xe moves modifier's triple to bits 1-3 for container's first
            // parameter, and 0xc00 marks the content lambda, the fourth parameter, as static.
            MiscHelpers.container(resolvedModifier, null, false,
                    LambdaFactory.composableLambda(composer, -1606035789,
                            new PageContent(resolvedFactory, resolvedOnCreated, resolvedChrome, resolvedClient,
                                    webViewState)),
                    composer, dirty >> 3 & 0xe | 0xc00, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageRestart(state, resolvedModifier, captureBackPresses, resolvedNavigator,
                    resolvedOnCreated, resolvedOnDispose, resolvedClient, resolvedChrome, resolvedFactory, changed,
                    defaults);
        }
    }

    // Constant-time select: whenSet if mask is 1, whenClear if mask is 0.
    public static int m0(int mask, int whenSet, int whenClear) {
        // mask - 1 is 0 when mask is 1 and all ones when mask is 0, so the & keeps either nothing
        // or whenClear ^ whenSet, and the final ^ whenSet yields whenSet or whenClear. Masks other
        // than 0 and 1 mix the two values.
        return mask - 1 & (whenClear ^ whenSet) ^ whenSet;
    }

    // Constant-time comparison of two byte arrays.
    public static boolean n(byte[] first, byte[] second) {
        // Arrays of different lengths return false at once. Equal lengths always run the whole
        // loop, ORing each byte XOR into difference, so the running time does not depend on where
        // the first mismatch is.
        int length = first.length;
        int secondLength = second.length;
        boolean equal = false;
        if (length != secondLength) {
            return false;
        }
        int difference = 0;
        for (int index = 0; index < first.length; index++) {
            difference |= first[index] ^ second[index];
        }
        return difference == 0 ? true : equal;
    }

    /**
     * Writes left XOR right byte by byte into output using relative get and put, so the positions
     * of all three buffers advance by length. A negative length, or any buffer with fewer than
     * length bytes remaining, throws before anything is written.
     */
    public static final void n0(ByteBuffer output, ByteBuffer left, ByteBuffer right, int length) {
        if (length < 0 || left.remaining() < length || right.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (left.get() ^ right.get()));
        }
    }

    /**
     * Trace section names may be at most 127 characters long, so longer names are cut to their
     * first 127.
     */
    public static void o(String sectionName) {
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }

    /**
     * Throws when Z finds no unit tag, that is, when bits 32-39 are zero; values made by N, Q or R
     * pass.
     */
    public static final void p(long packed) {
        if (!!Z(packed)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
    }

    /**
     * Returns a clone, so writes to the result do not reach data; null stays null.
     */
    public static byte[] q(byte[] data) {
        return data == null ? null : (byte[]) data.clone();
    }

    /**
     * Short-array form of q: a clone, or null for null.
     */
    public static short[] r(short[] data) {
        return data == null ? null : (short[]) data.clone();
    }

    // Number of combinations of r elements out of n.
    public static int s(int n, int r) {
        // Computes the binomial coefficient by multiplying n down to the larger of r and n - r
        // while dividing by 1, 2, ... up to the smaller. After each step the partial result is
        // itself a binomial coefficient, so every division is exact. For s(5, 2): 5 / 1 = 5, then
        // 5 * 4 / 2 = 10.
        int minDenominator = n - r;
        if (minDenominator > r) {
            int swapped = minDenominator;
            minDenominator = r;
            r = swapped;
        }
        int result = 1;
        int divisor = 1;
        for (; n > r; n--) {
            result *= n;
            if (divisor <= minDenominator) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= minDenominator; divisor++) {
            result /= divisor;
        }
        return result;
    }

    /**
     * Converts fractional values. When one source unit is a whole number of target units it
     * multiplies; otherwise it divides by the number of source units in one target unit. 1.5
     * seconds to milliseconds gives 1.5 * 1000 = 1500, while 1500 milliseconds to seconds finds
     * SECONDS.convert returning 0 and returns 1500 / 1000 = 1.5.
     */
    public static final double t(double value, DurationUnitValue sourceUnit, DurationUnitValue targetUnit) {
        TypeChecks.checkParam(sourceUnit, "sourceUnit");
        TypeChecks.checkParam(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long convert = target.convert(1L, source);
        if (convert > 0L) {
            return value * convert;
        }
        return value / source.convert(1L, target);
    }

    public static final long u(long value, DurationUnitValue sourceUnit, DurationUnitValue targetUnit) {
        TypeChecks.checkParam(sourceUnit, "sourceUnit");
        TypeChecks.checkParam(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
        // Long.MAX_VALUE, so 1999 milliseconds become 1 second.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Returns length - 4 bytes copied from data starting at offset 4, zero-filled when data is
     * shorter: v(10, an 8-byte array) gives 6 bytes whose last 2 are zero. A length under 4 throws
     * with a message such as "4 > 3".
     */
    public static byte[] v(int length, byte[] data) {
        int resultLength = length - 4;
        if (resultLength < 0) {
            StringBuffer buffer = new StringBuffer().append(4).append(" > ").append(length);
            throw new IllegalArgumentException(buffer.toString());
        }
        byte[] result = new byte[resultLength];
        System.arraycopy(data, 4, result, 0, Math.min(data.length - 4, resultLength));
        return result;
    }

    /**
     * Looks for a content provider answering the LOAD_EMOJI_FONT intent. From that provider's
     * authority, package and signing certificates it builds a font query and returns a config
     * around it. It returns null when no provider qualifies or the package cannot be found.
     */
    public static q_2 w(Context context) {
        SignatureHelper helper = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.c_2() : new SignatureHelper();
        PackageManager packageManager = context.getPackageManager();
        MiscHelpers.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        q_2 config;
        ProviderInfo info;
        // Picks the first provider that belongs to a system app.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM; a provider without application info is
            // passed over as well.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontQuery query;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = helper.signingSignatures(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                // Each signature becomes its byte array, and together they form one certificate
                // set wrapped in a single-element list.
                for (; index < length; index++) {
                    list.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                query = new FontQuery(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException exception) {
                // A package the manager cannot find is logged through Log.wtf and yields null
                // instead of an exception.
                Log.wtf("emoji2.text.DefaultEmojiConfig", exception);
                query = null;
            }
        } else {
            query = null;
        }
        return query != null ? new q_2(new androidx.emoji2.text.p_2(context, query)) : config;
    }

    /**
     * Creates a Handler whose messages are asynchronous. API 28 and later use the public factory,
     * while older releases call the three-argument constructor with async set to true.
     */
    public static Handler x(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null,
                    Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
            // If that constructor is missing or cannot be accessed, the fallback is an ordinary
            // synchronous Handler on the same looper.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
            return new Handler(looper);
        } catch (InvocationTargetException exception) {
            // A failure thrown by the constructor itself is rethrown as its original runtime
            // exception or error; a checked cause is wrapped in RuntimeException.
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    // Builds the binary check matrix of the code defined by the field and its polynomial.
    public static BitMatrix y(BinaryField field, FieldPolynomial polynomial) {
        // The first row block holds, for each field element x, the inverse of the polynomial
        // evaluated at x, and each later block multiplies the previous one by x. Each check entry
        // sums those powers weighted by polynomial coefficients. Each field entry is then expanded
        // into degree bit rows, with 32 columns packed per int.
        int degree = field.degree;
        int fieldSize = 1 << degree;
        int[] coefficients = polynomial.coefficients;
        int polyDegree = coefficients.length - 1;
        if (coefficients[polyDegree] == 0) {
            polyDegree = -1;
        }
        int[] checkDimensions = new int[2];
        checkDimensions[1] = fieldSize;
        checkDimensions[0] = polyDegree;
        Class intType = int.class;
        int[][] checkMatrix = (int[][]) Array.newInstance(intType, checkDimensions);
        int[] termDimensions = new int[2];
        termDimensions[1] = fieldSize;
        termDimensions[0] = polyDegree;
        int[][] terms = (int[][]) Array.newInstance(intType, termDimensions);
        for (int element = 0; element < fieldSize; element++) {
            int[] firstRow = terms[0];
            int[] polyCoefficients = polynomial.coefficients;
            int highest = polynomial.degree;
            // Horner evaluation: starting from the top coefficient, each step multiplies by
            // element and adds, by XOR, the next lower coefficient, all with the field's
            // multiplication.
            int evaluated = polyCoefficients[highest];
            for (int power = highest - 1; power >= 0; power--) {
                evaluated = FieldMath.multiply(evaluated, element, polynomial.field.polynomial)
                        ^ polynomial.coefficients[power];
            }
            // The first row stores the inverse of each evaluated value, one column per field
            // element.
            firstRow[element] = field.inverse(evaluated);
        }
        int row = 1;
        int fieldPolynomial;
        while (true) {
            fieldPolynomial = field.polynomial;
            if (row >= polyDegree) {
                break;
            }
            for (int column = 0; column < fieldSize; column++) {
                // Row k holds the first row times x^k, since each step multiplies the entry above
                // by the column index, which is the element itself.
                terms[row][column] = FieldMath.multiply(terms[row - 1][column], column, fieldPolynomial);
            }
            row++;
        }
        for (int rowIndex = 0; rowIndex < polyDegree; rowIndex++) {
            for (int column = 0; column < fieldSize; column++) {
                // Entry (i, x) accumulates terms[t][x] times coefficient polyDegree + t - i for t
                // from 0 to i. Row 0 therefore uses only the top coefficient, and each later row
                // adds one more term.
                for (int term = 0; term <= rowIndex; term++) {
                    int[] checkRow = checkMatrix[rowIndex];
                    int previous = checkRow[column];
                    checkRow[column] = FieldMath.multiply(terms[term][column],
                            polynomial.coefficient(polyDegree + term - rowIndex), fieldPolynomial) ^ previous;
                }
            }
        }
        // Columns are packed 32 to an int, and adding 31 rounds up, so 16 columns use one word and
        // 33 use two.
        int paddedColumns = fieldSize + 31;
        int[] bitDimensions = new int[2];
        bitDimensions[1] = paddedColumns >>> 5;
        bitDimensions[0] = polyDegree * degree;
        int[][] bits = (int[][]) Array.newInstance(int.class, bitDimensions);
        for (int column = 0; column < fieldSize; column++) {
            int word = column >>> 5;
            int bit = 1 << (column & 0x1f);
            for (int rowIndex = 0; rowIndex < polyDegree; rowIndex++) {
                int entry = checkMatrix[rowIndex][column];
                for (int bitIndex = 0; bitIndex < degree; bitIndex++) {
                    // Bit b of an entry in row i lands in bit row (i + 1) * degree - b - 1, so
                    // each field row becomes degree bit rows with the highest bit first. With
                    // degree 4, bit 0 of row 0 goes to bit row 3.
                    if ((entry >>> bitIndex & 1) != 0) {
                        bits[(rowIndex + 1) * degree - bitIndex - 1][word] ^= bit;
                    }
                }
            }
        }
        BitMatrix matrix = new BitMatrix();
        int[] firstBitRow = bits[0];
        if (firstBitRow.length != paddedColumns >> 5) {
            throw new ArithmeticException("Int array does not match given number of columns.");
        }
        matrix.columns = fieldSize;
        matrix.rows = bits.length;
        matrix.words = firstBitRow.length;
        // The last word is masked to the bits of real columns: fieldSize 16 keeps the low 16 bits
        // with 0xffff, and a multiple of 32 keeps every bit with -1.
        int remainder = fieldSize & 0x1f;
        int lastWordMask = remainder == 0 ? -1 : (1 << remainder) - 1;
        for (int rowIndex = 0; rowIndex < matrix.rows; rowIndex++) {
            bits[rowIndex][matrix.words - 1] &= lastWordMask;
        }
        matrix.data = bits;
        return matrix;
    }

    // Constant-time mapping of a 6-bit value to its URL-safe Base64 character.
    public static byte z(int value) {
        // Each range test is computed for every input without branching, and m0 selects the
        // matching offset. Values 0-25 add 65 ('A'), 26-51 add 71 ('a' - 26), 52-61 subtract 4
        // ('0' - 52), 62 gives '-' (45) and 63 gives '_' (95). For example, z(27) = 98, which is
        // 'b'.
        int upperCase = l0(value, 26);
        int lowerCase = k0(value, 25) & l0(value, 52);
        int digit = k0(value, 51) & l0(value, 62);
        int dash = j0(value, 62);
        int underscore = j0(value, 63);
        int letters = m0(upperCase, value + 65, 0) | m0(lowerCase, value + 71, 0);
        return (byte) (m0(digit, value - 4, 0) | letters | m0(dash, 45, 0) | m0(underscore, 95, 0));
    }
}
