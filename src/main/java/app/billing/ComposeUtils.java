/*
 * Static helpers for a billing screen: a composable row that starts an activity-result request
 * when clicked, two border modifiers, a decimal string padder, a converter from many private-key
 * parameter types to PrivateKeyInfo structures, locale-ordered weekdays, status-bar height,
 * JSON-to-BillingDetails parsing, Compose resource access and size shrinking. The helpers share no
 * static state and do not call each other, except the weekday getter, which delegates to
 * orderedWeekDays. Only launcherButton and resources take a Composer, so only they need to run
 * inside composition. The class is also an abstract SaveStrategy whose two instance methods are
 * left to subclasses.
 */
package app.billing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.D0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

import actions.LaunchAction;
import billing.StringResources;
import uikit.Painters;
import codes.BinaryField;
import codes.FieldPolynomial;
import algebra.Permutation;
import asn1.AttributeSet;
import Sc.o_2;
import asn1.OctetString;
import border.BorderModifierFactory;
import foundation.BorderStroke;
import calendar.WeekDays;
import kotlin.jvm.internal.CollectionToArray;
import runtime.TypeChecks;
import gestures.Clicks;
import collections.Arrays2;
import contracts.ResultContract;
import effects.LauncherEffect;
import kotlin.enums.EnumEntries;
import exchange.ExchangePrivateKey;
import kotlin.jvm.functions.Function1;
import geometry.Sizes;
import graphics.BlendFilters;
import graphics.ColorConversions;
import graphics.TintFilter;
import graphics.BrushValue;
import graphics.Shape;
import graphics.ColorFill;
import app.reservation.ResponseHandler;
import hashsig.TreeHashPrivateKey;
import helpers.AlertDialogHelper;
import interaction.InteractionState;
import keyparams.KeyParameter;
import runtime.ComposableLambda;
import launchers.LauncherHolder;
import launchers.LauncherKeys;
import launchers.ManagedLauncher;
import launchers.RegistryOwners;
import layout.Arrangements;
import layout.RowPolicies;
import layout.Sizing;
import lms.HssPrivateKey;
import lms.LmsPrivateKey;
import lms.LmsPublicKey;
import material.PaletteLocals;
import material.Palette;
import material.TypographyLocals;
import theme.AppTypography;
import material.TextKt;
import mceliece.McElieceKey;
import layoutnode.ImageViews;
import app.layout.AppUtils;
import layoutnode.MeasurePolicyRef;
import models.Address;
import models.BillingDetails;
import composehelpers.LayoutSteps;
import nodes.NodeFactory;
import nodes.UiNode;
import nodes.NodeSetters;
import painter.ImagePainter;
import pkcs.PkcsIdentifiers;
import pkcs.PrivateKeyInfo;
import pqcasn1.McEliecePrivateKeyStructure;
import pqcasn1.PqcIdentifiers;
import pqcasn1.TreeHashKeyParams;
import pqcasn1.XmssKeyParams;
import pqcasn1.XmssMtKeyParams;
import pqcasn1.XmssMtPrivateKeyStructure;
import pqcasn1.XmssPrivateKeyStructure;
import pqcutil.AlgorithmLookup;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import runtime.ComposeIcons;
import runtime.Composer;
import runtime.DisposableEffectEntry;
import runtime.Slots;
import runtime.ComposeScope;
import runtime.NodeApplier;
import runtime.RestartScope;
import androidx.compose.runtime.MutableState;
import m0.c_2;
import modifiers.Paddings;
import state.SavedEntry;
import storage.SaveStrategy;
import support.RestartLambda;
import kotlin.text.StringsKt;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;
import units.Direction;
import androidx.compose.ui.unit.Density;
import Yc.a_2;
import xmss.BdsState;
import xmss.BdsStateMap;
import xmss.XmssMtParams;
import xmss.XmssMtPrivateKey;
import xmss.XmssParams;
import xmss.XmssPrivateKey;

/**
 * The static helpers read no instance state, so they can be called without any subclass instance.
 */
public abstract class ComposeUtils implements SaveStrategy {
    /**
     * Composable that draws a clickable row with an 18 by 18 tinted icon and a label. A click runs
     * a LaunchAction on a launcher tied to the current ActivityResultRegistry, and results reach
     * onResult through a remembered ResponseHandler. The changed bitmask follows the Compose
     * calling convention: bits masked by 0xe describe enabled and bits masked by 0x70 describe
     * onResult.
     */
    public static final void launcherButton(boolean enabled, Function1 onResult, Composer composer, int changed) {
        TypeChecks.checkNotNullParameter(onResult, "onResult");
        composer.startRestartGroup(1242685780);
        int dirty;
        // When the caller passed no change information for enabled, it is compared with the stored
        // value: 4 marks it changed, 2 unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedFlag(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onResult is handled the same way in the 0x70 bits (32 changed, 16 unchanged). Masking
        // with 0x5b keeps both parameters' state bits and bit 0. A result of 18 is 2 plus 16,
        // meaning both are unchanged and nothing is forced, so the body is skipped if the composer
        // allows it. Example: the same enabled and onResult as last time give dirty 18 and a skip.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onResult) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ResultContract contract = new ResultContract(11);
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(onResult);
            Object remembered = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            // The handler is rebuilt only when onResult changes or nothing is stored yet, so an
            // unchanged callback keeps the same Function1 instance across recompositions.
            if (callbackChanged || remembered == empty) {
                remembered = new ResponseHandler(28, onResult);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Function1 resultCallback = (Function1) remembered;
            composer.startReplaceableGroup(-1408504823);
            ComposeIcons.rememberUpdatedState(contract, composer);
            // The effect receives this state rather than the callback. The state is refreshed on
            // every composition, while the effect entry is replaced only when registry, key or
            // contract change.
            MutableState currentCallback = ComposeIcons.rememberUpdatedState(resultCallback, composer);
            // This string key is one of the three inputs the disposable effect below is keyed on.
            String key = (String) c_2.c0(new Object[0], null, LauncherKeys.newKey, composer, 6);
            ActivityResultRegistryOwner owner = RegistryOwners.current(composer);
            // Without a registry owner no launcher can be registered, so composition fails at once
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                        .toString());
            }
            ActivityResultRegistry registry = owner.getActivityResultRegistry();
            // Holder and launcher are remembered once, with no keys, so the launcher given to the
            // click action keeps its identity for the life of this slot. The holder is passed to
            // both the launcher and the effect, and is their only link in this code.
            composer.startReplaceableGroup(-3687241);
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            composer.end(false);
            LauncherHolder holder = (LauncherHolder) holderValue;
            composer.startReplaceableGroup(-3687241);
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            composer.end(false);
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            // The effect object is built on every composition but is stored only when its inputs
            // differ or no entry exists yet.
            LauncherEffect effect = new LauncherEffect(holder, registry, key, contract, currentCallback, 4);
            composer.startReplaceableGroup(-1239538271);
            composer.startReplaceableGroup(1618982084);
            // Each changed() call compares against and records its own stored value. The
            // non-short-circuit | keeps all three calls running every time, so the slot positions
            // stay the same from one composition to the next.
            boolean registryChanged = composer.changed(registry);
            boolean keyChanged = composer.changed(key) | registryChanged;
            boolean inputsChanged = composer.changed(contract) | keyChanged;
            Object effectValue = composer.rememberedValue();
            if (inputsChanged || effectValue == empty) {
                composer.updateRememberedValue(new DisposableEffectEntry(effect));
            }
            composer.end(false);
            // These ends close the groups opened for the effect, its wrapper and the launcher
            // block, in reverse order of opening. Every start must be matched by an end.
            composer.end(false);
            composer.end(false);
            Alignments centerVertically = Alignments.centerVertically;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceableGroup(-492369756);
            // The same InteractionState is passed to clickable on every composition.
            Object sourceValue = composer.rememberedValue();
            if (sourceValue == empty) {
                sourceValue = new InteractionState();
                composer.updateRememberedValue(sourceValue);
            }
            composer.end(false);
            // enabled only controls click handling; the icon and label are drawn either way.
            UiModifier clickableModifier = Clicks.clickable(modifier, (InteractionState) sourceValue, null, enabled, null, new LaunchAction(launcher, 1, context), 24);
            composer.startReplaceableGroup(693286680);
            // The row places its children from the start horizontally and centres them vertically.
            MeasurePolicyRef measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(V_2.e);
            Direction direction = (Direction) composer.consume(V_2.k);
            D0_2 viewConfiguration = (D0_2) composer.consume(V_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.factory;
            ComposableLambda content = AppUtils.composableModifier(clickableModifier);
            // Nodes can only be emitted through a NodeApplier; any other applier stops composition
            // with an error.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeIcons.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused, and the setters below are applied to it either way.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeIcons.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeIcons.update(composer, NodeSetters.setDensity, density);
            ComposeIcons.update(composer, NodeSetters.setLayoutDirection, direction);
            // This applies the view configuration, then materializes the clickable modifier
            // content and opens the children group. The icon and label below become this row's
            // children until endLayout closes it.
            LayoutSteps.materialize(0, content, LayoutSteps.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585);
            ImagePainter icon = Painters.painter(2131166242, composer);
            // The same string resource serves as the icon's content description and as the visible
            // label.
            String label = StringResources.stringResource(2131887422, composer);
            ComposeScope localColors = PaletteLocals.LOCAL;
            // The tint is the palette content color, which is read again for the text so that icon
            // and label match.
            long tint = ((Palette) composer.consume(localColors)).contentColor();
            // Blend-mode filters exist from API 29; older versions fall back to a PorterDuff filter
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? BlendFilters.INSTANCE.create(tint, 5)
                    : new PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5));
            TintFilter colorFilter = new TintFilter(filter);
            float iconSize = 18;
            // Chaining width and height modifiers onto the empty modifier gives an 18 by 18 box
            // for the icon.
            ImageViews.image(icon, label, Sizing.height(Sizing.width(modifier, iconSize), iconSize), null, null, 0.0F, colorFilter, composer, 392, 56);
            // The label gets 4 units of start padding, the palette content color and the body
            // style from the theme typography.
            TextKt.Text(StringResources.stringResource(2131887422, composer), Paddings.padding(modifier, 4, 0.0F, 0.0F, 0.0F, 14), ((Palette) composer.consume(localColors)).contentColor(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyLocals.LOCAL)).body, composer, 48, 0, 65528);
            LayoutSteps.endLayout(composer, false, true, false, false);
        }
        // If a restart scope exists, it is given a lambda that calls this function again with the
        // same enabled, onResult and changed values.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(enabled, onResult, changed, 3);
        }
    }

    /**
     * Builds a border modifier from a BorderStroke, using its width and brush, drawn along shape.
     */
    public static final UiModifier borderWithBrush(UiModifier modifier, BorderStroke border, Shape shape) {
        TypeChecks.checkNotNullParameter(modifier, "<this>");
        TypeChecks.checkNotNullParameter(border, "border");
        TypeChecks.checkNotNullParameter(shape, "shape");
        BrushValue brush = border.brush;
        TypeChecks.checkNotNullParameter(brush, "brush");
        return a3.a_2.w(modifier, androidx.compose.ui.platform.l_2.B, new BorderModifierFactory(border.width, shape, brush));
    }

    /**
     * Works like borderWithBrush, but a solid color is wrapped in a ColorFill brush.
     */
    public static final UiModifier borderWithColor(UiModifier modifier, float width, long color, Shape shape) {
        TypeChecks.checkNotNullParameter(modifier, "$this$border");
        TypeChecks.checkNotNullParameter(shape, "shape");
        ColorFill brush = new ColorFill(color);
        return a3.a_2.w(modifier, androidx.compose.ui.platform.l_2.B, new BorderModifierFactory(width, shape, brush));
    }

    /**
     * Prefixes "0" unless the input is blank, starts with '0', is just "1", or is '1' followed by
     * a digit from 0 to 2. Only the first two characters are examined. Examples: "5" gives "05"
     * and "13" gives "013"; "12", "123" and "07" are returned unchanged. "1a" throws, because 'a'
     * is not a decimal digit.
     */
    public static final String normalizeDecimal(String input) {
        TypeChecks.checkNotNullParameter(input, "input");
        // The padded candidate is built first and set to null in every case that keeps the input
        // as it is.
        String padded = "0".concat(input);
        // isBlank is tested first, so charAt(0) is never reached for an empty string.
        if (StringsKt.isBlank(input) || input.charAt(0) == '0' || input.charAt(0) == '1') {
            if (input.length() > 1 && input.charAt(0) == '1') {
                char second = input.charAt(1);
                int digit = Character.digit((int) second, 10);
                if (digit < 0) {
                    throw new IllegalArgumentException("Char " + second + " is not a decimal digit");
                }
                if (digit <= 2) {
                    padded = null;
                }
            } else {
                padded = null;
            }
        }
        return padded != null ? padded : input;
    }

    /**
     * Wraps a private key parameter in a PrivateKeyInfo with the matching algorithm identifier.
     * Types are tested in a fixed order and the first match wins. Attributes are kept for the
     * signature, LMS, HSS, XMSS and XMSS^MT branches and dropped for tree-hash, exchange and
     * McEliece keys. A type not listed raises IOException.
     */
    public static PrivateKeyInfo prepareKeyParameters(KeyParameter key, AttributeSet attributes) throws IOException {
        if (key instanceof crypto.params.PrivateKeyInfo) {
            crypto.params.PrivateKeyInfo signatureKey = (crypto.params.PrivateKeyInfo) key;
            // The algorithm identifier comes from the key's own algorithm id, and attributes are
            // passed through.
            a_2 algorithm = AlgorithmLookup.lookupSignatureAlgorithm(signatureKey.algorithmId);
            byte[] secret = io.sentry.config.a_2.q(signatureKey.encodedKey);
            OctetString octets = new OctetString(secret);
            return new PrivateKeyInfo(algorithm, octets, attributes, null);
        }
        if (key instanceof TreeHashPrivateKey) {
            TreeHashPrivateKey treeKey = (TreeHashPrivateKey) key;
            o_2 oid = PqcIdentifiers.treeHashSignature;
            a_2 digest = AlgorithmLookup.lookupTreeDigest(treeKey.treeDigest);
            TreeHashKeyParams params = new TreeHashKeyParams(digest);
            a_2 algorithm = new a_2(oid, params);
            byte[] keyData = io.sentry.config.a_2.q(treeKey.keyData);
            OctetString octets = new OctetString(keyData);
            return new PrivateKeyInfo(algorithm, octets, null, null);
        }
        boolean isExchangeKey = key instanceof ExchangePrivateKey;
        int i = 0;
        if (isExchangeKey) {
            ExchangePrivateKey exchangeKey = (ExchangePrivateKey) key;
            o_2 oid = PqcIdentifiers.keyExchange;
            a_2 algorithm = new a_2(oid);
            short[] secretData = io.sentry.config.a_2.r(exchangeKey.secretData);
            // Two bytes per short. For example, 0x1234 at index 0 becomes byte 0x34 at offset 0
            // and 0x12 at offset 1.
            byte[] bytes = new byte[secretData.length * 2];
            // each short is written little-endian
            for (; i != secretData.length; i++) {
                short value = secretData[i];
                int offset = i * 2;
                bytes[offset] = (byte) value;
                bytes[offset + 1] = (byte) (value >>> 8);
            }
            OctetString octets = new OctetString(bytes);
            return new PrivateKeyInfo(algorithm, octets, null, null);
        }
        if (key instanceof LmsPrivateKey) {
            LmsPrivateKey lmsKey = (LmsPrivateKey) key;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // level count 1 as a big-endian int
            byte byte0 = (byte) 0;
            stream.write(byte0);
            byte byte1 = (byte) 0;
            stream.write(byte1);
            byte byte2 = (byte) 0;
            stream.write(byte2);
            byte byte3 = (byte) 1;
            stream.write(byte3);
            try {
                // A failure while encoding is rethrown unchecked, keeping the original message and
                // cause.
                stream.write(lmsKey.getEncoded());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] privateBytes = stream.toByteArray();
            // The public encoding gets the same four-byte prefix and is passed as the fourth
            // PrivateKeyInfo argument.
            ByteArrayOutputStream publicStream = new ByteArrayOutputStream();
            publicStream.write(byte0);
            publicStream.write(byte1);
            publicStream.write(byte2);
            publicStream.write(byte3);
            LmsPublicKey publicKey = lmsKey.getPublicKey();
            try {
                publicStream.write(publicKey.getEncoded());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] publicBytes = publicStream.toByteArray();
            o_2 oid = PkcsIdentifiers.hssLmsHashSig;
            a_2 algorithm = new a_2(oid);
            OctetString octets = new OctetString(privateBytes);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicBytes);
        }
        if (key instanceof HssPrivateKey) {
            HssPrivateKey hssKey = (HssPrivateKey) key;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The level count is written big-endian, e.g. 2 as 00 00 00 02, ahead of both the
            // private and the public encodings.
            int levels = hssKey.levels;
            stream.write((byte) (levels >>> 24));
            stream.write((byte) (levels >>> 16));
            stream.write((byte) (levels >>> 8));
            stream.write((byte) levels);
            try {
                stream.write(hssKey.getEncoded());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] privateBytes = stream.toByteArray();
            ByteArrayOutputStream publicStream = new ByteArrayOutputStream();
            int publicLevels = hssKey.levels;
            publicStream.write((byte) (publicLevels >>> 24));
            publicStream.write((byte) (publicLevels >>> 16));
            publicStream.write((byte) (publicLevels >>> 8));
            publicStream.write((byte) publicLevels);
            LmsPublicKey publicKey;
            // The public key comes from the first LMS key in the list and is read while holding
            // the HSS key's monitor. The list must not be empty, or get(0) throws.
            synchronized (hssKey) {
                publicKey = ((LmsPrivateKey) hssKey.keys.get(0)).getPublicKey();
            }
            try {
                publicStream.write(publicKey.getEncoded());
            } catch (Exception e) {
                String message = e.getMessage();
                throw new RuntimeException(message, e);
            }
            byte[] publicBytes = publicStream.toByteArray();
            o_2 oid = PkcsIdentifiers.hssLmsHashSig;
            a_2 algorithm = new a_2(oid);
            OctetString octets = new OctetString(privateBytes);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicBytes);
        }
        if (key instanceof XmssPrivateKey) {
            XmssPrivateKey xmssKey = (XmssPrivateKey) key;
            o_2 oid = PqcIdentifiers.xmss;
            int treeHeight = xmssKey.params.height;
            a_2 digest = AlgorithmLookup.lookupXmssDigest(xmssKey.treeDigest);
            XmssKeyParams keyParams = new XmssKeyParams(treeHeight, digest);
            a_2 algorithm = new a_2(oid, keyParams);
            // Encoded layout: a 4-byte index, then secret seed, PRF key, public seed and root of
            // digestSize bytes each, then the serialized BDS state. With digestSize 32 these
            // fields occupy bytes 4-35, 36-67, 68-99 and 100-131, and the state starts at 132.
            byte[] encoded = xmssKey.getEncoded();
            XmssParams params = xmssKey.params;
            int digestSize = params.digestSize;
            int height = params.height;
            int index = (int) AppUtils.bytesToLong(4, encoded);
            // The index must fit in height bits, otherwise the key is rejected.
            if (!AppUtils.fitsBits(index, height)) {
                throw new IllegalArgumentException("index out of bounds");
            }
            byte[] secretSeed = AppUtils.copyRange(encoded, 4, digestSize);
            int prfOffset = 4 + digestSize;
            byte[] secretPrf = AppUtils.copyRange(encoded, prfOffset, digestSize);
            int publicSeedOffset = prfOffset + digestSize;
            byte[] publicSeed = AppUtils.copyRange(encoded, publicSeedOffset, digestSize);
            int rootOffset = publicSeedOffset + digestSize;
            byte[] rootBytes = AppUtils.copyRange(encoded, rootOffset, digestSize);
            int stateOffset = rootOffset + digestSize;
            byte[] stateBytes = AppUtils.copyRange(encoded, stateOffset, encoded.length - stateOffset);
            BdsState bds;
            try {
                // If the class needed for deserialization cannot be found, the failure is reported
                // as IOException.
                bds = (BdsState) AppUtils.deserialize(stateBytes, BdsState.class);
            } catch (ClassNotFoundException e) {
                String message = "cannot parse BDS: " + e.getMessage();
                throw new IOException(message);
            }
            int bdsIndex = bds.index;
            // When the BDS index equals 2^height - 1 (for example 1023 for height 10), the
            // structure is built without it; any other value is stored explicitly.
            XmssPrivateKeyStructure structure = bdsIndex != (1 << height) - 1 ? new XmssPrivateKeyStructure(index, secretSeed, secretPrf, publicSeed, rootBytes, stateBytes, bdsIndex)
                    : new XmssPrivateKeyStructure(index, secretSeed, secretPrf, publicSeed, rootBytes, stateBytes);
            return new PrivateKeyInfo(algorithm, structure, attributes, null);
        }
        if (key instanceof XmssMtPrivateKey) {
            XmssMtPrivateKey xmssMtKey = (XmssMtPrivateKey) key;
            o_2 oid = PqcIdentifiers.xmssMt;
            XmssMtParams keyParamsSource = xmssMtKey.params;
            int treeHeight = keyParamsSource.height;
            int layers = keyParamsSource.layers;
            a_2 digest = AlgorithmLookup.lookupXmssDigest(xmssMtKey.treeDigest);
            XmssMtKeyParams keyParams = new XmssMtKeyParams(treeHeight, layers, digest);
            a_2 algorithm = new a_2(oid, keyParams);
            byte[] encoded = xmssMtKey.getEncoded();
            XmssMtParams params = xmssMtKey.params;
            int digestSize = params.xmssParams.digestSize;
            int height = params.height;
            // The index takes as many whole bytes as height bits need: height 20 gives 3 bytes and
            // height 8 gives 1.
            int indexSize = (height + 7) / 8;
            long index = (int) AppUtils.bytesToLong(indexSize, encoded);
            if (!AppUtils.fitsBits(index, height)) {
                throw new IllegalArgumentException("index out of bounds");
            }
            // The fields follow the same layout as XMSS, shifted to start at indexSize instead of
            // 4.
            byte[] secretSeed = AppUtils.copyRange(encoded, indexSize, digestSize);
            int prfOffset = indexSize + digestSize;
            byte[] secretPrf = AppUtils.copyRange(encoded, prfOffset, digestSize);
            int publicSeedOffset = prfOffset + digestSize;
            byte[] publicSeed = AppUtils.copyRange(encoded, publicSeedOffset, digestSize);
            int rootOffset = publicSeedOffset + digestSize;
            byte[] rootBytes = AppUtils.copyRange(encoded, rootOffset, digestSize);
            int stateOffset = rootOffset + digestSize;
            byte[] stateBytes = AppUtils.copyRange(encoded, stateOffset, encoded.length - stateOffset);
            BdsStateMap stateMap;
            try {
                stateMap = (BdsStateMap) AppUtils.deserialize(stateBytes, BdsStateMap.class);
            } catch (ClassNotFoundException e) {
                String message = "cannot parse BDSStateMap: " + e.getMessage();
                throw new IOException(message);
            }
            long maxIndex = stateMap.maxIndex;
            // The limit 2^height - 1 is computed with a long shift, so heights above 31 do not
            // overflow.
            XmssMtPrivateKeyStructure structure = maxIndex != (1L << height) - 1L ? new XmssMtPrivateKeyStructure(index, secretSeed, secretPrf, publicSeed, rootBytes, stateBytes, maxIndex)
                    : new XmssMtPrivateKeyStructure(index, secretSeed, secretPrf, publicSeed, rootBytes, stateBytes);
            return new PrivateKeyInfo(algorithm, structure, attributes, null);
        }
        // Any key type not matched above ends here.
        if (!(key instanceof McElieceKey)) {
            throw new IOException("key parameters not recognized");
        }
        McElieceKey mcElieceKey = (McElieceKey) key;
        int length = mcElieceKey.length;
        int dimension = mcElieceKey.dimension;
        BinaryField field = mcElieceKey.field;
        FieldPolynomial goppaPoly = mcElieceKey.goppaPoly;
        Permutation permutation = mcElieceKey.permutation;
        // McEliece keys are stored field by field; the digest name is mapped to an identifier by
        // AppUtils.digestForName.
        a_2 digest = AppUtils.digestForName(mcElieceKey.digest);
        McEliecePrivateKeyStructure structure = new McEliecePrivateKeyStructure(length, dimension, field, goppaPoly, permutation, digest);
        o_2 oid = PqcIdentifiers.mcEliece;
        a_2 algorithm = new a_2(oid);
        return new PrivateKeyInfo(algorithm, structure, null, null);
    }

    /** orderedWeekDays under the name the calendar calls it by. */
    public static final DayOfWeek[] getOrderedWeekDays() {
        return orderedWeekDays();
    }

    /**
     * Returns the WeekDays entries rotated to start at the default locale's first day, using that
     * day's DayOfWeek ordinal as the cut index. For SUNDAY (ordinal 6), head is [SUNDAY] and tail
     * is MONDAY through SATURDAY, giving SUNDAY, MONDAY, …, SATURDAY. When the first day is MONDAY
     * the entries are returned as they stand.
     */
    public static final DayOfWeek[] orderedWeekDays() {
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        EnumEntries entries = WeekDays.entries;
        DayOfWeek[] emptyDays = new DayOfWeek[0];
        entries.getClass();
        DayOfWeek[] days = (DayOfWeek[]) CollectionToArray.toArray(entries, emptyDays);
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // rotate so the week starts at the locale's first day
            DayOfWeek[] head = (DayOfWeek[]) Arrays2.sliceArray(days,
                    new IntProgression(firstDayOfWeek.ordinal(), new IntProgression(0, days.length - 1, 1).getLast(), 1));
            DayOfWeek[] tail = (DayOfWeek[]) Arrays2.sliceArray(days, RangesKt.until(0, firstDayOfWeek.ordinal()));
            int length = head.length;
            int tailLength = tail.length;
            // head is copied into an array long enough for both parts, and tail is appended after
            // it.
            Object[] rotated = Arrays.copyOf(head, length + tailLength);
            System.arraycopy(tail, 0, rotated, length, tailLength);
            TypeChecks.checkNotNull(rotated);
            days = (DayOfWeek[]) rotated;
        }
        return days;
    }

    /**
     * Looks up the platform's status_bar_height dimension in pixels. getIdentifier returns 0 when
     * no such resource exists, and the height is then 0.
     */
    public static final int getStatusBarHeight(Context context) {
        TypeChecks.checkNotNullParameter(context, "context");
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Builds BillingDetails from JSON: top-level email, name and phone, an optional nested
     * address, and the same set again under the verified_ keys. Both addresses are read the same
     * way, with the "state" key going into the region slot. optJSONObject yields null when the key
     * is missing or not an object, and the address is then null.
     */
    public static BillingDetails updateWithAdditionalAttributes(JSONObject object) {
        JSONObject addressJson = object.optJSONObject("address");
        Address verifiedAddress = null;
        Address address;
        if (addressJson != null) {
            String city = AlertDialogHelper.optStringOrNull("city", addressJson);
            String country = AlertDialogHelper.optStringOrNull("country", addressJson);
            String line1 = AlertDialogHelper.optStringOrNull("line1", addressJson);
            String line2 = AlertDialogHelper.optStringOrNull("line2", addressJson);
            String postalCode = AlertDialogHelper.optStringOrNull("postal_code", addressJson);
            String region = AlertDialogHelper.optStringOrNull("state", addressJson);
            address = new Address(city, country, line1, line2, postalCode, region);
        } else {
            address = null;
        }
        String email = AlertDialogHelper.optStringOrNull("email", object);
        String name = AlertDialogHelper.optStringOrNull("name", object);
        String phone = AlertDialogHelper.optStringOrNull("phone", object);
        JSONObject verifiedJson = object.optJSONObject("verified_address");
        if (verifiedJson != null) {
            String city = AlertDialogHelper.optStringOrNull("city", verifiedJson);
            String country = AlertDialogHelper.optStringOrNull("country", verifiedJson);
            String line1 = AlertDialogHelper.optStringOrNull("line1", verifiedJson);
            String line2 = AlertDialogHelper.optStringOrNull("line2", verifiedJson);
            String postalCode = AlertDialogHelper.optStringOrNull("postal_code", verifiedJson);
            String region = AlertDialogHelper.optStringOrNull("state", verifiedJson);
            verifiedAddress = new Address(city, country, line1, line2, postalCode, region);
        }
        String verifiedEmail = AlertDialogHelper.optStringOrNull("verified_email", object);
        String verifiedName = AlertDialogHelper.optStringOrNull("verified_name", object);
        String verifiedPhone = AlertDialogHelper.optStringOrNull("verified_phone", object);
        return new BillingDetails(address, email, name, phone, verifiedAddress, verifiedEmail, verifiedName, verifiedPhone);
    }

    public static final Resources resources(Composer composer) {
        // Reading LocalConfiguration, even though the value is discarded, makes the caller
        // recompose on configuration changes, so resources are fetched again from the current
        // context.
        composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
        TypeChecks.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
        return resources;
    }

    /**
     * Shrinks width and height by the same inset and never goes below zero: 100 by 40 with inset
     * 50 gives 50 by 0.
     */
    public static final long shrinkSize(long size, float inset) {
        return Sizes.pack(Math.max(0.0F, Sizes.width(size) - inset), Math.max(0.0F, Sizes.height(size) - inset));
    }

    /**
     * Subclass hooks from SaveStrategy; none of the static helpers in this class call them.
     */
    public abstract boolean canHandle(SavedEntry entry);

    public abstract Object save(SavedEntry entry);
}
