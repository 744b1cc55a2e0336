/*
 * Static helpers for billing screens: composable render functions, a luminance-based contrast
 * picker, a text painter that clips text which does not fit, a JSON-to-BankAccount parser, and
 * toast and dialog builders over inflated layouts. Each composable follows one pattern. It opens a
 * restart group and folds default bits and changed bits into a local flag word. It then either
 * skips or emits, and finally closes the group and stores an args object that holds the original
 * flags for replay. renderMeasuredLayout feeds renderLayoutWithState with a remembered
 * LayoutState. Only the abstract members depend on a subclass.
 */
package app.billing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import app.adapters.ActionAdapter;
import app.alerts.PopupController;
import app.alerts.PopupDialog;
import gestures.Clicks;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import app.delegates.ViewDelegate;
import app.dialogs.PaginatedList;
import app.drawing.DrawStyle;
import app.drawing.Fill;
import app.effects.EffectLambda;
import app.errors.ErrorCallbackArgs;
import app.fields.FieldRenderArgs;
import app.fields.FieldValue;
import app.fields.ProviderField;
import fields.InputFields;
import app.fields.TickerController;
import app.ticker.P0_2;
import app.ticker.S_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.Sizes;
import geometry.Rect;
import graphics.BrushValue;
import app.graphics.DrawCanvas;
import graphics.ColorValue;
import graphics.Shadow;
import app.labels.ComposeTextLambda;
import app.api.parse.CallbackLambda;
import app.layouts.MeasuredLayoutArgs;
import app.listeners.DialogButtonListener;
import theme.ThemeLocals;
import material.TextKt;
import theme.ThemeColors;
import theme.AppTypography;
import material.TypographyLocals;
import app.models.AccountHolderType;
import app.models.AccountType;
import app.models.BankAccount;
import app.models.BankNetworks;
import app.models.InputPatterns;
import a3.a_2;
import nodes.NodeSetters;
import nodes.NodeFactory;
import app.restarts.ControllerRenderArgs;
import runtime.NodeApplier;
import runtime.Composer;
import runtime.ComposeIcons;
import runtime.Slots;
import runtime.RestartScope;
import androidx.compose.runtime.MutableState;
import style.TextDecoration;
import app.style.TextForeground;
import textstyle.UnspecifiedStyle;
import app.subcompose.LayoutState;
import app.subcompose.SlotPolicies;
import J.TextLayoutInput;
import app.text.ParagraphSet;
import text.TextLayoutResult;
import text.SpanStyle;
import runtime.TypeChecks;
import ui.EmptyModifier;
import modifiers.Modifier;
import androidx.compose.ui.unit.Density;
import units.Direction;
import helpers.Helpers;

import io.ralbetia.ralbetia_android_design_system_module.pui.cta.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPopupTitle;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the input-filter, transformation and enabled/selected behaviour declared
 * abstract below; every other member is static and needs no instance.
 */
public abstract class ActivityNavigator implements ViewDelegate {

    /**
     * Draws the controller's input field as a clickable element. Bit 2 of i2 marks callback as
     * omitted; i is not inspected here and only travels into the restart block.
     */
    public static final void renderController(TickerController tickerController, Function0 callback, Composer composeFrame, int i, int i2) {
        TypeChecks.checkNotNullParameter(tickerController, "controller");
        composeFrame.startRestartGroup(-2118013992);
        Function0 callback2;
        // Omitted callback: one is built from the controller through ActionAdapter kind 11, so the
        // click wrapper never gets the caller's null default.
        if ((i2 & 2) != 0) {
            callback2 = new ActionAdapter(11, tickerController);
        } else {
            callback2 = callback;
        }
        Modifier modifier = EmptyModifier.DEFAULT_MODIFIER;
        // The click wrapper is cached in the slot table and rebuilt only when callback2 differs
        // from the last composition or the slot is still empty, so an unchanged callback keeps the
        // same wrapper object.
        composeFrame.startReplaceableGroup(1157296644);
        boolean changed2 = composeFrame.changed(callback2);
        Object f = composeFrame.rememberedValue();
        if (changed2 || f == Slots.EMPTY) {
            f = new CallbackLambda(callback2, 16);
            composeFrame.updateRememberedValue(f);
        }
        composeFrame.endReplaceableGroup(false);
        // The clickable is applied to the empty modifier, so the rendered field carries no
        // caller-supplied modifier.
        InputFields.render(tickerController, false, 6, Clicks.clickable(modifier, false, null, (Function0) f, 7), null, 0, 0, composeFrame, 440, 112);
        // When a restart scope exists, the args object replays this call with the resolved
        // callback2 and the original i and i2.
        RestartScope block = composeFrame.endRestartGroup();
        if (block != null) {
            block.block = new ControllerRenderArgs(tickerController, callback2, i, i2, 6);
        }
    }

    /**
     * Renders str in body typography and the theme's content colour. Each parameter owns a 3-bit
     * slot in the flag word: mask 14 for str and mask 112 for modifier, where 4/32 mean changed
     * and 2/16 mean unchanged.
     */
    public static final void renderText(String str, Modifier modifier, Composer composeFrame, int i, int i2) {
        TypeChecks.checkNotNullParameter(str, "text");
        composeFrame.startRestartGroup(-1723562927);
        int i3;
        // Bit 1 of i2 means str was defaulted; its slot is filled with 6 without calling
        // changed().
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composeFrame.changed(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        Modifier modifier2 = modifier;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composeFrame.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 plus the "unchanged" and high bits of both slots, so the result is
        // 18 (2 + 16) only when both parameters are unchanged. For example, i3 = 18 gives 18 & 91
        // = 18 and may skip, while i3 = 20 (str changed) gives 16 and emits.
        if ((i3 & 91) == 18 && composeFrame.getSkipping()) {
            composeFrame.skipToGroupEnd();
        } else {
            // The modifier default is applied only on the emit path; on the skip path modifier2
            // stays the caller's value for the restart block.
            if (i5 != 0) {
                modifier2 = EmptyModifier.DEFAULT_MODIFIER;
            }
            // Only the str and modifier slots (masks 14 and 112) are forwarded as Text's change
            // flags.
            TextKt.Text(str, modifier2, ((ThemeColors) composeFrame.consume(ThemeLocals.colors)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composeFrame.consume(TypographyLocals.LOCAL)).body, composeFrame, i3 & 14 | i3 & 112, 0, 65528);
        }
        RestartScope block = composeFrame.endRestartGroup();
        if (block != null) {
            block.block = new ComposeTextLambda(str, modifier2, i, i2, 1);
        }
    }

    /**
     * Delegates rendering to the field's value when that value is a ProviderField and the field's
     * identifier is not in set. i4 selects defaults: bit 1 z, 2 field, 4 modifier, 8 set, 16
     * tickerSpec, 32 i, 64 i2.
     */
    public static final void renderField(boolean z, P0_2 tickerField, Modifier modifier, Set set, S_2 tickerSpec, int i, int i2, Composer composeFrame, int i3, int i4) {
        TypeChecks.checkNotNullParameter(tickerField, "field");
        composeFrame.startRestartGroup(1052939135);
        int i5;
        if ((i4 & 1) != 0) {
            i5 = i3 | 6;
        } else if ((i3 & 14) == 0) {
            i5 = i3 | (composeFrame.changed(z) ? 4 : 2);
        } else {
            i5 = i3;
        }
        if ((i4 & 2) != 0) {
            i5 |= 48;
        } else if ((i3 & 112) == 0) {
            i5 |= composeFrame.changed(tickerField) ? 32 : 16;
        }
        int i6 = i4 & 4;
        Modifier modifier2 = modifier;
        if (i6 != 0) {
            i5 |= 384;
        } else if ((i3 & 896) == 0) {
            i5 |= composeFrame.changed(modifier) ? 256 : 128;
        }
        // set is never compared with changed(); it only gets flag 1024 when defaulted, so a
        // caller-supplied set always rules out the skip below.
        int i7 = i4 & 8;
        if (i7 != 0) {
            i5 |= 1024;
        }
        if ((i4 & 16) != 0) {
            i5 |= 24576;
        } else if ((i3 & 57344) == 0) {
            i5 |= composeFrame.changed(tickerSpec) ? 16384 : 8192;
        }
        // For i and i2 the changed check runs only when they were passed explicitly; a defaulted
        // int is recorded as unchanged (65536 / 524288).
        if ((i3 & 458752) == 0) {
            int i8;
            if ((i4 & 32) == 0 && composeFrame.changed(i)) {
                i8 = 131072;
            } else {
                i8 = 65536;
            }
            i5 |= i8;
        }
        if ((i3 & 3670016) == 0) {
            int i9;
            if ((i4 & 64) == 0 && composeFrame.changed(i2)) {
                i9 = 1048576;
            } else {
                i9 = 524288;
            }
            i5 |= i9;
        }
        Set set2;
        // Skipping requires a defaulted set (i7 == 8) and mask 2995931 to yield 599186, which is 2
        // + 16 + 128 + 1024 + 8192 + 65536 + 524288, the all-unchanged pattern across the seven
        // slots.
        if (i7 == 8 && (i5 & 2995931) == 599186 && composeFrame.getSkipping()) {
            composeFrame.skipToGroupEnd();
            set2 = set;
        } else {
            composeFrame.startDefaults();
            // Bit 0 of i3 together with valid defaults keeps the parameters as passed, clearing
            // only the flag slots of defaulted i/i2.
            if ((i3 & 1) != 0 && !composeFrame.getDefaultsInvalid()) {
                composeFrame.skipToGroupEnd();
                if ((i4 & 32) != 0) {
                    i5 &= -458753;
                }
                if ((i4 & 64) != 0) {
                    i5 &= -3670017;
                }
                set2 = set;
            } else {
                if (i6 != 0) {
                    modifier2 = EmptyModifier.DEFAULT_MODIFIER;
                }
                if (i7 != 0) {
                    set2 = EmptySet.INSTANCE;
                } else {
                    set2 = set;
                }
                // Defaulted i becomes 6 and i2 becomes 5; -458753 and -3670017 are the complements
                // of 458752 and 3670016, removing flags that were computed for the placeholder
                // ints.
                if ((i4 & 32) != 0) {
                    i5 &= -458753;
                    i = 6;
                }
                if ((i4 & 64) != 0) {
                    i5 &= -3670017;
                    i2 = 5;
                }
            }
            composeFrame.endDefaults();
            // Nothing is drawn for a field whose identifier is in set2 or whose value is not a
            // ProviderField.
            if (!set2.contains(tickerField.getIdentifier())) {
                FieldValue f = tickerField.getValue();
                ProviderField providerField;
                if (f instanceof ProviderField) {
                    providerField = (ProviderField) f;
                } else {
                    providerField = null;
                }
                if (providerField != null) {
                    // The delegate receives the same slot flags, except that set's slot is
                    // forwarded as a fixed 4096 rather than taken from i5.
                    providerField.render(z, tickerField, modifier2, set2, tickerSpec, i, i2, composeFrame, i5 & 14 | 4096 | i5 & 112 | i5 & 896 | i5 & 57344 | i5 & 458752 | i5 & 3670016);
                }
            }
        }
        // The restart block stores the resolved modifier2 and set2 but the original i3/i4, so a
        // replay recomputes flags from the same defaults mask.
        RestartScope endRestartGroup = composeFrame.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FieldRenderArgs(z, tickerField, modifier2, set2, tickerSpec, i, i2, i3, i4);
        }
    }

    /**
     * Wraps renderLayoutWithState with a LayoutState remembered at this call site. The modifier
     * uses slot 14 and measurePolicy slot 112; measurePolicy's flag comes from
     * composeFrame.invalidate instead of changed.
     */
    public static final void renderMeasuredLayout(Modifier modifier, Function2 measurePolicy, Composer composeFrame, int i, int i2) {
        TypeChecks.checkNotNullParameter(measurePolicy, "measurePolicy");
        composeFrame.startRestartGroup(-1298353104);
        int i3 = i2 & 1;
        int i5;
        if (i3 != 0) {
            i5 = i | 6;
        } else if ((i & 14) == 0) {
            i5 = i | (composeFrame.changed(modifier) ? 4 : 2);
        } else {
            i5 = i;
        }
        if ((i2 & 2) != 0) {
            i5 |= 48;
        } else if ((i & 112) == 0) {
            i5 |= composeFrame.invalidate(measurePolicy) ? 32 : 16;
        }
        Modifier modifier2;
        if ((i5 & 91) == 18 && composeFrame.getSkipping()) {
            composeFrame.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (i3 != 0) {
                modifier2 = EmptyModifier.DEFAULT_MODIFIER;
            } else {
                modifier2 = modifier;
            }
            composeFrame.startReplaceableGroup(-492369756);
            Object obj = composeFrame.rememberedValue();
            // Created only while the slot is empty and never keyed on any argument, so the same
            // LayoutState survives every recomposition here.
            if (obj == Slots.EMPTY) {
                obj = new LayoutState(SlotPolicies.NONE);
                composeFrame.updateRememberedValue(obj);
            }
            composeFrame.endReplaceableGroup(false);
            LayoutState state = (LayoutState) obj;
            // Shifting by 3 moves each slot one parameter to the right because the callee takes
            // state first: modifier 14 becomes 112, measurePolicy 112 becomes 896, and 8 is added
            // for state. For example, i5 = 4 | 32 gives 32 + 256 + 8 = 296.
            int i4 = i5 << 3;
            renderLayoutWithState(state, modifier2, measurePolicy, composeFrame, i4 & 112 | 8 | i4 & 896, 0);
        }
        RestartScope block = composeFrame.endRestartGroup();
        if (block != null) {
            block.block = new MeasuredLayoutArgs(modifier2, measurePolicy, i, i2, 2);
        }
    }

    /**
     * Emits one layout node bound to state and measurePolicy, then registers effects tied to
     * state. Bit 2 of i2 defaults the modifier; i is kept only for the restart block.
     */
    public static final void renderLayoutWithState(LayoutState state, Modifier modifier, Function2 measurePolicy, Composer composeFrame, int i, int i2) {
        TypeChecks.checkNotNullParameter(state, "state");
        TypeChecks.checkNotNullParameter(measurePolicy, "measurePolicy");
        composeFrame.startRestartGroup(-511989831);
        Modifier modifier2 = (i2 & 2) != 0 ? EmptyModifier.DEFAULT_MODIFIER : modifier;
        // Density, layout direction and view configuration are read before the node group opens;
        // they are pushed into the node by the setters below.
        Composer rememberDensity = ComposeIcons.rememberDensity(composeFrame);
        Modifier resolveModifier = a_2.resolveModifier(composeFrame, modifier2);
        Density density = (Density) composeFrame.consume(V_2.e);
        Direction layoutDirection = (Direction) composeFrame.consume(V_2.k);
        D0_2 viewConfig = (D0_2) composeFrame.consume(V_2.p);
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        composeFrame.startReplaceableGroup(1886828752);
        // Node emission needs a NodeApplier; otherwise invalidComposerState runs, and if it
        // returns, throw null raises a NullPointerException.
        if (!(composeFrame.applier instanceof NodeApplier)) {
            ComposeIcons.invalidComposerState();
            throw null;
        }
        composeFrame.createNode(null, 125, null, 1);
        composeFrame.nodeExpected = true;
        // When inserting, the node is built through the factory; otherwise the existing node is
        // reused and only the setters below touch it.
        if (composeFrame.inserting) {
            composeFrame.createNodeFactory(new CallbackLambda(factory, 13));
        } else {
            composeFrame.useNode();
        }
        // State's three actions are applied first, then the shared density, direction,
        // configuration and modifier setters, all against the node just created or reused.
        ComposeIcons.setComposeValue(composeFrame, state.setStateAction, state);
        ComposeIcons.setComposeValue(composeFrame, state.setContextAction, rememberDensity);
        ComposeIcons.setComposeValue(composeFrame, state.setPolicyAction, measurePolicy);
        ComposeIcons.setComposeValue(composeFrame, NodeSetters.SET_DENSITY, density);
        ComposeIcons.setComposeValue(composeFrame, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
        ComposeIcons.setComposeValue(composeFrame, NodeSetters.SET_VIEW_CONFIGURATION, viewConfig);
        ComposeIcons.setComposeValue(composeFrame, NodeSetters.SET_MODIFIER, resolveModifier);
        composeFrame.endReplaceableGroup(true);
        composeFrame.endReplaceableGroup(false);
        composeFrame.startReplaceableGroup(-607848778);
        // The ActionAdapter kind 1 effect for state is registered only when the composer is not
        // skipping.
        if (!composeFrame.getSkipping()) {
            ComposeIcons.sideEffect(new ActionAdapter(1, state), composeFrame);
        }
        composeFrame.endReplaceableGroup(false);
        // The effect lambda is rebuilt only when the currentState holder changes, and
        // LaunchedEffect is keyed on Unit, a key that never changes between recompositions.
        MutableState currentState = ComposeIcons.rememberCurrentFrame(state, composeFrame);
        Unit unit = Unit.INSTANCE;
        composeFrame.startReplaceableGroup(1157296644);
        boolean changed = composeFrame.changed(currentState);
        Object rememberedValue = composeFrame.rememberedValue();
        if (changed || rememberedValue == Slots.EMPTY) {
            rememberedValue = new EffectLambda(currentState, 6);
            composeFrame.updateRememberedValue(rememberedValue);
        }
        composeFrame.endReplaceableGroup(false);
        ComposeIcons.LaunchedEffect(unit, (Function1) rememberedValue, composeFrame);
        RestartScope block = composeFrame.endRestartGroup();
        if (block != null) {
            block.block = new ErrorCallbackArgs(state, modifier2, measurePolicy, i, i2, 13);
        }
    }

    /**
     * Converts each 8-bit channel to linear light and weights it 0.2126/0.7152/0.0722, giving 0.0
     * for black and 1.0 for white, with alpha ignored. For example, grey 128 gives 0.502, which
     * linearises to about 0.216.
     */
    public static double relativeLuminance(int i) {
        int red = Color.red(i);
        int blue = Color.blue(i);
        int green = Color.green(i);
        Color.red(i);
        Color.blue(i);
        Color.green(i);
        return (srgbToLinear(red / 255.0f) * 0.2126d) + (srgbToLinear(green / 255.0f) * 0.7152d) + (srgbToLinear(blue / 255.0f) * 0.0722d);
    }

    /**
     * Inverse sRGB transfer for a channel in 0..1: values up to 0.03928 are divided by 12.92, and
     * larger ones use ((f + 0.055) / 1.055)^2.4. For example, 0.03 gives 0.00232 and 1.0 gives
     * 1.0.
     */
    public static float srgbToLinear(float f) {
        if (f <= 0.03928d) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
    }

    // Returns black or white, whichever has the higher contrast ratio against the given color.
    public static int contrastingColor(int i) {
        // Contrast against black (luminance 0) is (L + 0.05) / 0.05; any ratio below 1 is inverted
        // so both ratios compare as values of at least 1.
        double relativeLuminance = (relativeLuminance(i) + 0.05d) / (relativeLuminance(-16777216) + 0.05d);
        if (relativeLuminance < 1.0d) {
            relativeLuminance = 1.0d / relativeLuminance;
        }
        // Against white it is (L + 0.05) / 1.05. For example, L = 0.216 gives 5.32 for black and 1
        // / 0.253 = 3.95 for white, so black wins; a tie returns white because the comparison is
        // strict.
        double relativeLuminance2 = (relativeLuminance(i) + 0.05d) / (relativeLuminance(-1) + 0.05d);
        if (relativeLuminance2 < 1.0d) {
            relativeLuminance2 = 1.0d / relativeLuminance2;
        }
        if (relativeLuminance > relativeLuminance2) {
            return -16777216;
        }
        return -1;
    }

    /**
     * matches() requires the whole value to fit InputPatterns.PATTERN, not just a substring.
     */
    public static boolean matchesPattern(String value) {
        TypeChecks.checkNotNullParameter(value, "value");
        return InputPatterns.PATTERN.matcher(value).matches();
    }

    /**
     * Paints textLayout onto drawContext using its span style. size packs width in the high 32
     * bits and height in the low 32 bits.
     */
    public static void drawContent(DrawCanvas drawContext, TextLayoutResult textLayout) {
        long j = textLayout.size;
        float w = (int) (j >> 32);
        ParagraphSet paragraphs = textLayout.paragraphs;
        float width = paragraphs.width;
        TextLayoutInput input = textLayout.input;
        // clip when the text does not fit its layout bounds
        boolean clip;
        // Clipping is triggered by any of three cases: a layout narrower than the paragraph width,
        // paragraphs flagged as overflowed, or a layout shorter than the paragraphs. It is
        // suppressed when Helpers.hasFlag matches the input's overflow against 3.
        if ((w < width || paragraphs.overflowed || (int) (j & 4294967295L) < paragraphs.height) && !Helpers.hasFlag(input.overflow, 3)) {
            clip = true;
        } else {
            clip = false;
        }
        if (clip) {
            // The clip rect runs from the origin to the layout size; this save() pairs with the
            // restore() in the finally block.
            Rect rect = Sizes.createRect(Sizes.ZERO, Sizes.of(w, (int) (j & 4294967295L)));
            drawContext.save();
            drawContext.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
        }
        SpanStyle spanStyle = input.style.spanStyle;
        TextDecoration decoration = spanStyle.textDecoration;
        TextForeground foreground = spanStyle.textForegroundStyle;
        // Null decoration, shadow and draw style fall back to NONE, NONE and Fill, so both paint
        // calls always receive non-null values.
        TextDecoration textDecoration = decoration == null ? TextDecoration.NONE : decoration;
        Shadow shadow = spanStyle.shadow;
        Shadow textShadow = shadow == null ? Shadow.NONE : shadow;
        DrawStyle drawStyle = spanStyle.drawStyle;
        DrawStyle textDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
        try {
            BrushValue brush = foreground.getBrush();
            // A brush takes precedence over a solid colour; an unspecified foreground uses alpha
            // 1.0 or ColorValue.UNSPECIFIED instead of being queried.
            if (brush != null) {
                float alpha = foreground != UnspecifiedStyle.INSTANCE ? foreground.getAlpha() : 1.0f;
                ParagraphSet.paintWithBrush(textLayout.paragraphs, drawContext, brush, alpha, textShadow, textDecoration, textDrawStyle);
            } else {
                long color = foreground != UnspecifiedStyle.INSTANCE ? foreground.getColor() : ColorValue.UNSPECIFIED;
                ParagraphSet.paintWithColor(textLayout.paragraphs, drawContext, color, textShadow, textDecoration, textDrawStyle);
            }
        } finally {
            // Restoring in finally keeps the canvas save stack balanced even when painting throws.
            if (clip) {
                drawContext.restore();
            }
        }
    }

    /**
     * Builds a BankAccount from JSON. Holder and account types are matched by exact string against
     * each enum constant's value and fall back to UNKNOWN when nothing matches; networks stays
     * null unless the "networks" key is present.
     */
    public static BankAccount parseBankAccount(JSONObject jSONObject) throws JSONException {
        AccountHolderType[] holderTypes = AccountHolderType.values();
        int length = holderTypes.length;
        AccountHolderType holderType = null;
        // Linear search in declaration order; the first constant whose value equals the field
        // wins.
        for (int i4 = 0; i4 < length; i4++) {
            AccountHolderType candidate = holderTypes[i4];
            if (TypeChecks.areEqual(Helpers.getString("account_holder_type", jSONObject), candidate.value)) {
                holderType = candidate;
                break;
            }
        }
        AccountHolderType holderType2 = holderType == null ? AccountHolderType.UNKNOWN : holderType;
        AccountType[] values = AccountType.values();
        int length2 = values.length;
        AccountType accountType = null;
        for (int i2 = 0; i2 < length2; i2++) {
            AccountType candidate = values[i2];
            if (TypeChecks.areEqual(Helpers.getString("account_type", jSONObject), candidate.value)) {
                accountType = candidate;
                break;
            }
        }
        AccountType accountType2 = accountType == null ? AccountType.UNKNOWN : accountType;
        String bankName = Helpers.getString("bank_name", jSONObject);
        String fingerprint = Helpers.getString("fingerprint", jSONObject);
        String last4 = Helpers.getString("last4", jSONObject);
        String linkedAccount = Helpers.getString("linked_account", jSONObject);
        BankNetworks networks = null;
        if (jSONObject.has("networks")) {
            String preferred = Helpers.getString("preferred", jSONObject.optJSONObject("networks"));
            JSONObject optJSONObject = jSONObject.optJSONObject("networks");
            // Whenever toStringList yields null, such as for a missing "supported" array, an empty
            // list is used, so BankNetworks never receives a null list here.
            Iterable stringList = Helpers.toStringList(optJSONObject != null ? optJSONObject.optJSONArray("supported") : null);
            if (stringList == null) {
                stringList = EmptyList.INSTANCE;
            }
            // collectionSizeOrDefault presizes the list, falling back to 10 when the iterable's
            // size is unknown; each entry is copied through toString().
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringList, 10));
            for (Object next : stringList) {
                list.add(next.toString());
            }
            networks = new BankNetworks(preferred, list);
        }
        String routingNumber = Helpers.getString("routing_number", jSONObject);
        return new BankAccount(holderType2, accountType2, bankName, fingerprint, last4, linkedAccount, networks, routingNumber);
    }

    /**
     * Subclass hooks; none of the static members in this class calls them.
     */
    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean z);

    public abstract void setSelected(boolean z);

    /**
     * Shows a toast with a custom view carrying an icon and str; the toast is created on the
     * application context while inflation uses the given context.
     */
    public static void showToast(Context context, String str) {
        TypeChecks.checkNotNullParameter(context, "context");
        Toast toast = new Toast(context.getApplicationContext());
        View inflate = LayoutInflater.from(context).inflate(2131493217, null);
        ((ImageView) inflate.findViewById(2131297074)).setImageDrawable(context.getDrawable(2131165706));
        ((TextView) inflate.findViewById(2131297776)).setText(str);
        // Gravity 17 is CENTER and duration 1 is LENGTH_LONG.
        toast.setGravity(17, 0, 0);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Builds and shows a popup with an optional title and message. An outlined button labelled
     * str3 always gets a listener with no callback; the positive button is filled only when str4
     * is non-null, and its listener receives listCallback1. Bit 4 of i forces str2 to null.
     */
    public static void showDialog(Context context, String str, String str2, String str3, String str4, Function1 listCallback1, int i) {
        if ((i & 4) != 0) {
            str2 = null;
        }
        TypeChecks.checkNotNullParameter(context, "context");
        PopupDialog dialog = new PaginatedList(context).build();
        View inflate = LayoutInflater.from(context).inflate(2131493216, null);
        Unit unit = Unit.INSTANCE;
        Unit titleShown;
        // titleShown acts as a presence marker: non-null means the title was made VISIBLE (0) and
        // filled, and null sends it to GONE (8).
        if (str != null) {
            View title = (PUITextviewPopupTitle) inflate.findViewById(2131297708);
            TypeChecks.checkNotNullExpressionValue(title, "dialogView.tv_custom_dialog_title");
            title.setVisibility(0);
            ((PUITextviewPopupTitle) inflate.findViewById(2131297708)).setText(str);
            titleShown = unit;
        } else {
            titleShown = null;
        }
        if (titleShown == null) {
            View title = (PUITextviewPopupTitle) inflate.findViewById(2131297708);
            TypeChecks.checkNotNullExpressionValue(title, "dialogView.tv_custom_dialog_title");
            title.setVisibility(8);
        }
        if (str2 != null) {
            View message = (PUITextviewCardSecondary) inflate.findViewById(2131297707);
            TypeChecks.checkNotNullExpressionValue(message, "dialogView.tv_custom_dialog_message");
            message.setVisibility(0);
            ((PUITextviewCardSecondary) inflate.findViewById(2131297707)).setText(str2);
        } else {
            // unit doubles as the message marker, and clearing it here is what hides the message
            // view below.
            unit = null;
        }
        if (unit == null) {
            View message = (PUITextviewCardSecondary) inflate.findViewById(2131297707);
            TypeChecks.checkNotNullExpressionValue(message, "dialogView.tv_custom_dialog_message");
            message.setVisibility(8);
        }
        ((PUIButtonPrimaryOutlined) inflate.findViewById(2131296665)).setText(str3);
        ((PUIButtonPrimaryOutlined) inflate.findViewById(2131296665)).setOnClickListener(new DialogButtonListener(null, dialog, 0));
        // There is no else branch, so when str4 is null the positive button keeps the visibility
        // given by the layout.
        if (str4 != null) {
            View positive = (PUIButtonPrimary) inflate.findViewById(2131296676);
            TypeChecks.checkNotNullExpressionValue(positive, "dialogView.btn_positive");
            positive.setVisibility(0);
            ((PUIButtonPrimary) inflate.findViewById(2131296676)).setText(str4);
            ((PUIButtonPrimary) inflate.findViewById(2131296676)).setOnClickListener(new DialogButtonListener(listCallback1, dialog, 1));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // The window background is transparent, inset by 38 px on every side.
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 38));
        }
        PopupController controller = dialog.controller;
        // The inflated view is handed straight to the dialog's controller before show(), with
        // layout res id 0 and spacing marked as unspecified.
        controller.customView = inflate;
        controller.customViewLayoutResId = 0;
        controller.customViewSpacingSpecified = false;
        dialog.show();
    }

    /**
     * Same toast as showToast but with a different icon; unlike showToast, a null message is
     * rejected up front.
     */
    public static void showSuccessToast(Context context, String str) {
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(str, "successMessage");
        Toast toast = new Toast(context.getApplicationContext());
        View inflate = LayoutInflater.from(context).inflate(2131493217, null);
        ((ImageView) inflate.findViewById(2131297074)).setImageDrawable(context.getDrawable(2131165802));
        ((TextView) inflate.findViewById(2131297776)).setText(str);
        toast.setGravity(17, 0, 0);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * mutate() gives this drawable its own state so that the tint does not spread to other
     * drawables from the same resource; context is only null-checked.
     */
    public static void tintDrawable(int i, Context context, Drawable drawable) {
        TypeChecks.checkNotNullParameter(context, "context");
        Drawable mutate = drawable.mutate();
        TypeChecks.checkNotNullExpressionValue(mutate, "{\n                wrapped.mutate()\n            }");
        mutate.setTint(i);
    }
}
