/*
 * Collects unrelated static helpers: a composable that lays out field definitions in a row,
 * big-endian byte and long conversions, bounds-checked byte-array copies, class-checked object
 * deserialization, protocol-string parsing, and digest lookup. The digest identifier returned by
 * digestForName is the input createDigest expects, so the two are used in that order. renderItems
 * calls composableModifier for its row content and keeps a remembered Dp state that a per-field
 * listener receives and that each divider's size reads. The remaining helpers derive a tint colour
 * from a window screenshot, read a shipping address from JSON and build remembered state and
 * modifiers.
 */
package app.layout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import app.chip.ConfigStateLambda;

import composehelpers.LayoutSteps;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposableLambda;
import runtime.Composer;
import runtime.Effects;
import androidx.compose.runtime.MutableState;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.RuntimeMarker;
import runtime.Slots;

import ui.EmptyModifier;
import ui.UiModifier;

import units.Direction;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.billing.ActivityNavigator;
import app.billing.h0_2;

import t7.r0_2;

import app.ticker.P0_2;

import z.B0_2;
import z.y0_2;

public abstract class AppUtils implements o6.b_2 {
    // Lays out the fields that are not hidden in one row with equal weights and a divider between neighbours.
    public static final void renderItems(
        boolean enabled,
        y8.b_2 controller,
        Set hiddenIdentifiers,
        app.ticker.S_2 renderIn,
        Composer composer,
        int changed
    ) {
        // Both arguments must be non-null; checkNotNullParameter throws before any composer group
        // is opened, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(hiddenIdentifiers, "hiddenIdentifiers");
        composer.startRestartGroup(652994833);
        // Each element of controller.m must be a P0_2; a field is kept when the value of its a()
        // is not in hiddenIdentifiers, and kept fields stay in their original order.
        List fieldDefinitions = (List) controller.m;
        ArrayList visibleFieldDefinitions = new ArrayList();
        for (Object field : fieldDefinitions) {
            if (!hiddenIdentifiers.contains(((P0_2) field).a())) {
                visibleFieldDefinitions.add(field);
            }
        }
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        Object empty = Slots.EMPTY;
        // The Dp(0) state is created only on the first composition at this slot; later
        // recompositions reuse the same MutableState, so values written into it survive.
        if (remembered == empty) {
            Dp initialValue = new Dp(0);
            RuntimeMarker policy = RuntimeMarker.STRUCTURAL_POLICY;
            remembered = Effects.mutableStateOf(initialValue, policy);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        // This one state object is handed to every field's listener and read by every divider, so
        // all dividers share one size.
        final MutableState composeFrame = (MutableState) remembered;
        // With every field hidden no row node is emitted, but the restart group below is still
        // ended so the composer stays balanced.
        if (!visibleFieldDefinitions.isEmpty()) {
            UiModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier then = C.a0_2.e(baseModifier, 1.0f);
            composer.startReplaceableGroup(693286680);
            C_2 rowPolicy = C.Y_2.a(C.i_2.a, Z.a_2.u, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(V_2.e);
            Direction layoutDirection = (Direction) composer.consume(V_2.k);
            D0_2 viewConfig = (D0_2) composer.consume(V_2.p);
            t0.k_2.j_2.getClass();
            t0.m_2 nodeFactory = t0.j.b;
            ComposableLambda content = composableModifier(then);
            if (!(composer.applier instanceof NodeApplier)) {
                Effects.invalidApplier();
                throw null;
            }
            composer.startNode();
            // When inserting, a new layout node is built from nodeFactory; on recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            // The row policy, density and layout direction are written onto the node before the
            // row's content is materialized.
            Effects.update(composer, t0.j.e, rowPolicy);
            Effects.update(composer, t0.j.d, density);
            Effects.update(composer, t0.j.f, layoutDirection);
            LayoutSteps.materialize(0, content, LayoutSteps.applyViewConfiguration(composer, viewConfig, t0.j.g, composer), composer, 2058660585);
            int index = 0;
            for (Object item : visibleFieldDefinitions) {
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative after too many items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                P0_2 fieldDefinition = (P0_2) item;
                // The flags passed to renderField depend on position: with three visible fields,
                // index 0 gets leading 5 and trailing 4, index 1 gets 3 and 4, index 2 gets 3 and
                // 6.
                int trailingFlags = index == CollectionsKt.getLastIndex(visibleFieldDefinitions) ? 6 : 4;
                boolean isFirst = index == 0;
                int leadingFlags = isFirst ? 5 : 3;
                // Since the list is non-empty here, size is at least 1 and the fraction lies in
                // (0, 1]; three fields give 1/3 each.
                float fraction = 1.0f / visibleFieldDefinitions.size();
                if (!(fraction > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + fraction + "; must be greater than zero").toString());
                }
                C.M weight = new C.M(fraction, true);
                baseModifier.then(weight);
                composer.startReplaceableGroup(1157296644);
                boolean stateChanged = composer.changed(composeFrame);
                Object sizeListener = composer.rememberedValue();
                // The listener is rebuilt only when the state object changes or nothing was
                // remembered yet, so recomposition does not allocate a new lambda each time.
                if (stateChanged || sizeListener == empty) {
                    ConfigStateLambda listener = new ConfigStateLambda(composeFrame, 3);
                    composer.updateRememberedValue(listener);
                    sizeListener = listener;
                }
                composer.endGroup(false);
                // (changed & 14) forwards the low change bits unchanged, 4096 is ORed in as a
                // constant, and bits 10 to 12 of changed move to bits 13 to 15; for example
                // changed = 2 gives 2 | 4096 = 4098.
                ActivityNavigator.renderField(enabled, fieldDefinition, h0_2.j(weight, (Function1) sizeListener), hiddenIdentifiers, renderIn, trailingFlags, leadingFlags, composer, (changed & 14) | 4096 | ((changed << 3) & 57344), 0);
                // No divider follows the last field; the divider reads the state's current value,
                // so it recomposes when that value changes.
                if (index != CollectionsKt.getLastIndex(visibleFieldDefinitions)) {
                    io.sentry.config.a_2.e(C.a0_2.i(C.a0_2.f(baseModifier, ((Dp) composeFrame.getValue()).value), w8.j.g(composer).b), w8.j.f(composer).c, 0.0f, 0.0f, composer, 0, 12);
                }
                index = nextIndex;
            }
            // Closes the node and groups opened for the row.
            LayoutSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope block = composer.endRestartGroup();
        // The restart scope is null when nothing in this call needs recomposition; otherwise it
        // re-runs renderItems with the same arguments.
        if (block != null) {
            block.block = new E6.z_2(enabled, controller, hiddenIdentifiers, renderIn, changed, 7);
        }
    }

    /**
     * Reads the first length bytes as a big-endian number; & 255 stops sign extension, so {0x01,
     * 0x02} with length 2 gives 258, and a length above 8 pushes the earliest bytes out of the
     * long.
     */
    public static long bytesToLong(int length, byte[] input) {
        if (input == null) {
            throw new NullPointerException("in == null");
        }
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (input[i] & 255);
        }
        return value;
    }

    /**
     * A null input fails with a message naming it; otherwise returns a new array of the same
     * length and contents.
     */
    public static byte[] copyOf(byte[] input) {
        if (input == null) {
            throw new NullPointerException("in == null");
        }
        byte[] copy = new byte[input.length];
        System.arraycopy(input, 0, copy, 0, input.length);
        return copy;
    }

    public static byte[][] deepCopy(byte[][] input) {
        // All rows are checked for null before anything is allocated, so a bad row never yields a
        // partial copy; a null outer array throws the same message.
        if (input != null) {
            for (int i = 0; i < input.length; i++) {
                if (input[i] == null) {
                    throw new NullPointerException("in has null pointers");
                }
            }
            byte[][] copy = new byte[input.length][];
            for (int i = 0; i < input.length; i++) {
                int length = input[i].length;
                copy[i] = new byte[length];
                System.arraycopy(input[i], 0, copy[i], 0, length);
            }
            return copy;
        }
        throw new NullPointerException("in has null pointers");
    }

    /**
     * A null dst fails on dst.length. Example: src length 3 at offset 2 fits a dst of length 5 but
     * throws for a dst of length 4.
     */
    public static void copyInto(int offset, byte[] dst, byte[] src) {
        if (src == null) {
            throw new NullPointerException("src == null");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (src.length + offset > dst.length) {
            throw new IllegalArgumentException("src length + offset must not be greater than size of destination");
        }
        for (int i = 0; i < src.length; i++) {
            dst[offset + i] = src[i];
        }
    }

    public static Object deserialize(byte[] data, Class cls) throws IOException, ClassNotFoundException {
        // The stream is constructed with cls as well as the bytes; the object read must consume
        // all input and be an instance of cls, or an IOException is thrown.
        ObjectInputStream stream = new ud.v_2(cls, new ByteArrayInputStream(data));
        Object readObject = stream.readObject();
        if (stream.available() != 0) {
            throw new IOException("unexpected data found at end of ObjectInputStream");
        }
        if (!cls.isInstance(readObject)) {
            throw new IOException("unexpected class found in ObjectInputStream");
        }
        return readObject;
    }

    public static byte[] copyRange(byte[] source, int offset, int length) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset hast to be >= 0");
        }
        if (length < 0) {
            throw new IllegalArgumentException("length hast to be >= 0");
        }
        // Example: with a 10-byte source, offset 8 and length 3 reach 11 and throw, while offset 7
        // and length 3 succeed.
        if (offset + length > source.length) {
            throw new IllegalArgumentException("offset + length must not be greater then size of source array");
        }
        byte[] copy = new byte[length];
        for (int i = 0; i < length; i++) {
            copy[i] = source[offset + i];
        }
        return copy;
    }

    /**
     * Matches exact, case-sensitive strings; anything else, including null, throws an IOException
     * whose message includes the given value.
     */
    public static zc.w_2 parseProtocol(String str) throws IOException {
        if (Intrinsics.areEqual(str, "http/1.0")) {
            return zc.w_2.HTTP_1_0;
        }
        if (Intrinsics.areEqual(str, "http/1.1")) {
            return zc.w_2.HTTP_1_1;
        }
        if (Intrinsics.areEqual(str, "h2_prior_knowledge")) {
            return zc.w_2.H2_PRIOR_KNOWLEDGE;
        }
        if (Intrinsics.areEqual(str, "h2")) {
            return zc.w_2.HTTP_2;
        }
        if (Intrinsics.areEqual(str, "spdy/3.1")) {
            return zc.w_2.SPDY_3;
        }
        if (Intrinsics.areEqual(str, "quic")) {
            return zc.w_2.QUIC;
        }
        throw new IOException(Intrinsics.stringPlus("Unexpected protocol: ", str));
    }

    /**
     * Only the five exact names are accepted; the SHA-1 identifier is built with an extra second
     * argument, the others with the OID alone.
     */
    public static Yc.a_2 digestForName(String digestName) {
        if (digestName.equals("SHA-1")) {
            return new Yc.a_2(Wc.a_2.a, Sc.P_2.l);
        }
        if (digestName.equals("SHA-224")) {
            return new Yc.a_2(Vc.a_2.d);
        }
        if (digestName.equals("SHA-256")) {
            return new Yc.a_2(Vc.a_2.a);
        }
        if (digestName.equals("SHA-384")) {
            return new Yc.a_2(Vc.a_2.b);
        }
        if (digestName.equals("SHA-512")) {
            return new Yc.a_2(Vc.a_2.c);
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: ".concat(digestName));
    }

    /**
     * Picks the digest by comparing the identifier's OID against the same OIDs digestForName uses;
     * the first two branches allocate their int buffer and call j() before returning the object.
     */
    public static Zc.a_2 createDigest(Yc.a_2 digestAlgID) {
        if (digestAlgID.l.l(Wc.a_2.a)) {
            int ignored = fd.a_2.a;
            ad.d_2 digest = new ad.d_2();
            digest.i = new int[80];
            digest.j();
            return digest;
        }
        Sc.l_2 sha224 = Vc.a_2.d;
        Sc.o_2 oid = digestAlgID.l;
        if (oid.l(sha224)) {
            int ignored = fd.a_2.a;
            ad.e_2 digest = new ad.e_2(0);
            digest.m = new int[64];
            digest.j();
            return digest;
        }
        if (oid.l(Vc.a_2.a)) {
            int ignored = fd.a_2.a;
            return new ad.e_2(1);
        }
        if (oid.l(Vc.a_2.b)) {
            int ignored = fd.a_2.a;
            return new ad.f_2(0);
        }
        if (oid.l(Vc.a_2.c)) {
            int ignored = fd.a_2.a;
            return new ad.f_2(1);
        }
        throw new IllegalArgumentException("unrecognised OID in digest algorithm identifier: " + oid);
    }

    // Colour of the window scaled down to one pixel, darkened and made slightly translucent.
    public static int screenshotColor(Activity activity) {
        boolean isDrawingCacheEnabled;
        // The cache is enabled only for this capture, and disabled again only when it was off
        // before, so a caller's setting is kept.
        View decorView = activity.findViewById(android.R.id.content).getRootView();
        isDrawingCacheEnabled = decorView.isDrawingCacheEnabled();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache(true);
        Bitmap bitmap = decorView.getDrawingCache();
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            try {
                // Scaling to 1x1 without filtering keeps a single sampled pixel; an
                // OutOfMemoryError here is logged and treated as no screenshot.
                bitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, false);
            } catch (OutOfMemoryError error) {
                h0_2.g("MixpanelAPI.ActImgUtils", "Not enough memory to produce scaled image, returning a null screenshot");
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (!isDrawingCacheEnabled) {
            decorView.setDrawingCacheEnabled(false);
        }
        float[] hsv = new float[3];
        // Falls back to opaque black when no screenshot could be taken.
        Color.colorToHSV(bitmap != null ? bitmap.getPixel(0, 0) : -16777216, hsv);
        // The hue and saturation of the pixel are kept while its value is fixed at 0.3, and alpha
        // 242 of 255 gives about 95% opacity.
        hsv[2] = 0.3f;
        return Color.HSVToColor(242, hsv);
    }

    // True when the index can be expressed with the given number of bits.
    public static boolean fitsBits(long index, int bits) {
        // Example: with 8 bits, 255 fits and 256 does not, since the limit is 1 << 8 = 256.
        if (index < 0) {
            throw new IllegalStateException("index must not be negative");
        }
        return index < (1L << bits);
    }

    /**
     * Wraps the modifier in a composable lambda under a fixed key; renderItems passes it as the
     * row's content.
     */
    public static final ComposableLambda composableModifier(UiModifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        return Zb.m_2.p(-1586257396, true, new E6.f_2(modifier, 5));
    }

    public static r0_2 parseShippingAddress(JSONObject json) {
        t7.c_2 address;
        JSONObject addressJson = json.optJSONObject("address");
        // A missing "address" object still yields an address instance, with all six fields null.
        if (addressJson != null) {
            String city = m4.a_2.i0("city", addressJson);
            String country = m4.a_2.i0("country", addressJson);
            String line1 = m4.a_2.i0("line1", addressJson);
            String line2 = m4.a_2.i0("line2", addressJson);
            String postalCode = m4.a_2.i0("postal_code", addressJson);
            String state = m4.a_2.i0("state", addressJson);
            address = new t7.c_2(city, country, line1, line2, postalCode, state);
        } else {
            address = new t7.c_2(null, null, null, null, null, null);
        }
        // Carrier, name, phone and tracking number are read from the top-level object, not from
        // "address".
        return new r0_2(address, m4.a_2.i0("carrier", json), m4.a_2.i0("name", json), m4.a_2.i0("phone", json), m4.a_2.i0("tracking_number", json));
    }

    public static final z.D0_2 rememberState(Composer composer) {
        composer.startReplaceableGroup(-1464256199);
        Object[] inputs = new Object[0];
        saveable.StateSaver saver = z.D0_2.i;
        Integer initial = 0;
        composer.startReplaceableGroup(1157296644);
        // The key is the constant 0, so the factory is normally remembered once and reused.
        boolean changed = composer.changed(initial);
        Object factory = composer.rememberedValue();
        if (changed || factory == Slots.EMPTY) {
            factory = new y0_2(0);
            composer.updateRememberedValue(factory);
        }
        composer.endGroup(false);
        z.D0_2 state = (z.D0_2) m0.c_2.c0(inputs, saver, (Function0) factory, composer, 4);
        // Closes the outer group opened at the start, after the inner one is already closed.
        composer.endGroup(false);
        return state;
    }

    /**
     * Writes value big-endian into size bytes, the inverse of bytesToLong; 258 with size 2 gives
     * {0x01, 0x02}. Sizes below 8 drop high bytes, and the unsigned shift fills bytes beyond 8
     * with zero.
     */
    public static byte[] longToBytes(long value, int size) {
        byte[] bytes = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static UiModifier modifierWithState(UiModifier modifier, z.D0_2 state) {
        // Both the receiver modifier and the state must be non-null.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        return a3.a_2.w(modifier, androidx.compose.ui.platform.l_2.B, new B0_2(false, state, true, null));
    }
}
