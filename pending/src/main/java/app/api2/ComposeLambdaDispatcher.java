/*
 * Runs one of nineteen bodies from a single three-argument invoke, picked by the index fixed at
 * construction: cases 0 through 17, plus a default for every other index. The three arguments and
 * the captured object are cast to whatever types that body expects. Most bodies are composable UI
 * pieces: shimmer placeholders, button contents, icon rows and remembered modifier state. Others
 * are layout measure blocks, slot-table change operations, and result callbacks for a booking or
 * payment flow. Case 8 builds a new dispatcher with index 7 that captures the TextLayoutInput it
 * remembers, so the layout pass in case 7 reads the size that composition keeps current.
 */
package app.api2;

import layout.BoxMeasurePolicies;
import layout.BoxScopeInstance;
import layout.ButtonScope;
import layout.PlacementLambda;
import layout.ServiceInfoCreator;
import layout.ShimmerAlignBox;
import layout.ShimmerFillBox;

import content.ContentSlot;

import app.callbacks.ActionBarHelper;
import app.callbacks.TextLayoutInput;
import app.callbacks.TextStyleHelper;

import material.TextComposables;

import runtime.Anchor;
import runtime.Applier;
import runtime.ComposeEmpty;
import runtime.ComposeFrame;
import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.EqualityPolicies;
import runtime.MutableStateHolder;
import runtime.RememberManager;
import runtime.SlotWriter;

import model.ContinuationB;
import model.LabelHolder;
import model.LabelText;
import model.TextStyleSpec;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.billing.ActivityNavigator;
import app.billing.AppInstance;
import app.billing.StringFormatter;

import utils.StringUtils;

import app.api.AgeSegmentsCallback;
import app.api.ParentSource;
import app.auth2.CallbackDispatcher;
import app.constants2.Alignments;
import app.constants2.ErrorMessages;
import app.constants2.HorizontalAlignment;
import app.constants2.Modifier;
import app.constants2.VerticalAlignment;
import app.dispatch.ContentLambda;
import app.dispatch.TaskLambda;
import app.map.ActionLambda;
import navigation.NavHostContent;
import intrinsics.Lambda;
import intrinsics.TypeChecks;
import functions.Action;
import functions.BookingCallback;
import functions.ListCallback1;
import functions.SuspendFunction3;
import collections.EmptyAlignmentLines;
import base.Unit;
import shimmer.ShimmerScope;
import shape.Dimens;
import relocation.LayoutParent;
import relocation.ParentHolder;
import relocation.ParentLayout;
import relocation.ParentOverride;
import helpers.AlertDialogHelper;
import measure.ContentScales;
import measure.LayoutHelpers;
import measure.LayoutPlaceable;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureScope;
import unit.AnimationTimeNanos;
import unit.Constraints;
import unit.Density;
import unit.LayoutDirection;
import mathutil.ComposeFunctions;
import font.FontDescriptor;
import font.FontFamilyResolver;
import font.FontSpec;
import font.FontStyleSpec;
import font.FontWeightSpec;
import font.TypefaceLoader;
import style.ResolvedStyle;
import style.StyleSpec;
import selection.MagnifierCallback;
import selection.MagnifierDefaults;
import selection.PlatformMagnifierHost;
import animation.PlatformMagnifier;
import composition.Checks;
import ui.ViewExtensions;
import imageloader.ImageLoader;
import placeholders.PlaceholderContent;
import singletons.ImageSingletons;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeFields;
import lambda.ComposableLambda;
import textlayout.TextAlignment;
import nav.HistoryItem;
import animated.AnimatedLayoutState;
import animated.AnimatedScope;
import dialog.LoaderDialog;
import alerts.DialogUtils;
import flow.FlowAction;
import producer.ActionSource;

/**
 * Three-argument lambda whose body is chosen by {@link #lambdaIndex}; {@link #captured} holds the captured value.
 */
public final class ComposeLambdaDispatcher extends Lambda implements SuspendFunction3 {

    /**
     * Picks the body that invoke runs; indices 0 to 17 have their own case, and any other value
     * falls to the default measure block.
     */
    public final int lambdaIndex;
    /**
     * The single object each body closes over; every case casts it to its own type, so it must
     * match the type that case expects for the index.
     */
    public final Object captured;

    public ComposeLambdaDispatcher(int lambdaIndex, Object captured) {
        // The 3 passed up is the function arity, matching the three parameters of invoke.
        super(3);
        this.lambdaIndex = lambdaIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        EmptyAlignmentLines emptyLines = EmptyAlignmentLines.INSTANCE;
        // Remembered-slot sentinel: the remember blocks below compare a slot against it to tell
        // that nothing has been stored yet and a value must be computed.
        EqualityPolicies poisoned = ComposeEmpty.EMPTY;
        // Bit pattern ORed into the change flags when the scope argument is unchanged; case 1
        // shows a worked example of the skip test.
        int changedFlag = 2;
        // Used as the starting modifier chain that the layout and image modifiers below are built
        // on.
        ErrorMessages modifier = ErrorMessages.INSTANCE;
        Unit unit = Unit.INSTANCE;

        switch (lambdaIndex) {
            case 0: {
                String msg = (String) v1;
                int code = ((Number) v2).intValue();
                JSONObject json = (JSONObject) v3;

                // A null message fails here, before the callback is reached.
                TypeChecks.checkNotNullParameter(msg, "errorUpdatePassword");
                Boolean isSuccess = false;
                Integer num = code;
                ((BookingCallback) captured).invoke(isSuccess, msg, num, json);
                return unit;
            }

            case 1: {
                ShimmerScope scope = (ShimmerScope) v1;
                Composer composer = (Composer) v2;
                int i = ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "shimmer");
                // Skip when nothing changed and the composer allows skipping.
                if ((((i & 0x0E) == 0 ? i | (composer.changed(scope) ? 4 : changedFlag) : i) & 0x5B) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalAlignment align = Alignments.HORIZONTAL;
                    // Places a 40-unit square, clipped to 10-unit corners and at half width,
                    // inside the captured box, and draws it as a shimmering spacer driven by the
                    // given scope.
                    Modifier mod = ((ShimmerAlignBox) captured).align(modifier, align);
                    Modifier mod2 = AppInstance.shimmer(ServiceInfoCreator.fillWidth(ActionBarHelper.clip(ServiceInfoCreator.size(mod, 40), Dimens.corner(10)), 0.5f), scope);
                    ActionBarHelper.spacer(composer, mod2);
                }
                return unit;
            }

            case 2: {
                ButtonScope scope = (ButtonScope) v1;
                Composer composer = (Composer) v2;
                int i = ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "$this$DordeVikButton");
                // Masking with 0x51 and comparing with 16 lets the body be skipped only when no
                // argument is marked changed and the composer allows it. For example, i=16 skips,
                // while i=17 gives 17 and recomposes.
                if ((i & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeScope composeScope = ComposeIcons.SCOPE;
                    TextStyleSpec textSpec = (TextStyleSpec) captured;
                    // Only the captured label is supplied; the trailing 131070 flags every other
                    // parameter as using its default.
                    TextComposables.text(textSpec.label, null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }

            case 3: {
                Modifier mod = (Modifier) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(mod, "$this$composed");
                // Outer group for the composed modifier; it must be closed by the endGroup before
                // the return, or the composer's group stack goes out of balance.
                composer.startGroup(-992853993);
                ParentLayout parent = AlertDialogHelper.rememberParent(composer);
                composer.startGroup(1157296644);
                boolean changed = composer.changed(parent);
                Object holder = composer.rememberedValue();
                // The holder is rebuilt when the remembered parent changes or on the first
                // composition, so it always wraps the current parent.
                if (changed || holder == poisoned) {
                    TypeChecks.checkNotNullParameter(parent, "defaultParent");
                    holder = new ParentHolder(parent);
                    composer.updateRememberedValue(holder);
                }
                composer.endGroup(false);
                ParentHolder ph = (ParentHolder) holder;
                LayoutParent layoutParent = (LayoutParent) captured;
                if (layoutParent instanceof LayoutParent) {
                    // Registers an effect tied to the captured layout parent; it receives the
                    // holder so it can act on the remembered value.
                    ComposeIcons.effect(layoutParent, new AgeSegmentsCallback(layoutParent, 26, ph), composer);
                }
                composer.endGroup(false);
                // The remembered holder itself is returned as this composed modifier's result.
                return ph;
            }

            case 4: {
                Modifier mod = (Modifier) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(mod, "$this$composed");
                composer.startGroup(-852052847);
                ParentLayout parent = AlertDialogHelper.rememberParent(composer);
                composer.startGroup(1157296644);
                boolean changed = composer.changed(parent);
                Object holder = composer.rememberedValue();
                // Same remember pattern as case 3: a new override is created only on the first
                // pass or when the parent changes.
                if (changed || holder == poisoned) {
                    TypeChecks.checkNotNullParameter(parent, "defaultParent");
                    holder = new ParentOverride(parent);
                    composer.updateRememberedValue(holder);
                }
                composer.endGroup(false);
                ParentOverride override = (ParentOverride) holder;
                override.getClass();
                ParentSource source = (ParentSource) captured;
                TypeChecks.checkNotNullParameter(source, "<set-?>");
                // Reassigned on every composition, so the override always points at the source
                // currently captured, even when the override itself was reused.
                override.source = source;
                composer.endGroup(false);
                return override;
            }

            case 5: {
                ShimmerScope scope = (ShimmerScope) v1;
                Composer composer = (Composer) v2;
                int i = ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "shimmer");
                // Same skip test as case 1; see the worked example there.
                if ((((i & 0x0E) == 0 ? i | (composer.changed(scope) ? 4 : changedFlag) : i) & 0x5B) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalAlignment align = Alignments.HORIZONTAL;
                    Modifier mod = ((ShimmerFillBox) captured).align(modifier, align);
                    // Unlike case 1, only the height is fixed, at 20 units; the rest of the chain
                    // (10-unit corners, half width, shimmer) is the same.
                    Modifier mod2 = AppInstance.shimmer(ServiceInfoCreator.fillWidth(ActionBarHelper.clip(ServiceInfoCreator.height(mod, 20), Dimens.corner(10)), 0.5f), scope);
                    ActionBarHelper.spacer(composer, mod2);
                }
                return unit;
            }

            case 6: {
                ButtonScope scope = (ButtonScope) v1;
                Composer composer = (Composer) v2;
                int i = ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "$this$AccountItem");
                if ((i & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Image URL path: captured.t, then label, then url. A null at any step leaves
                    // text null, and the placeholder is drawn instead.
                    ContinuationB part = ((com.stripe.android.dordevik.model.x_2) captured).t;
                    // A 24-unit square clipped to 3-unit corners, shared by both the image branch
                    // and the placeholder branch.
                    Modifier mod = ServiceInfoCreator.size(modifier, 24);
                    Modifier mod2 = ActionBarHelper.clip(mod, Dimens.corner(3));
                    LabelText labelText;
                    String text = null;
                    if (part != null && (labelText = part.label) != null) {
                        text = labelText.url;
                    }
                    // An empty string is treated the same as a missing URL. Each branch opens its
                    // own group key so the composer can tell which branch was composed last time.
                    if (text != null && !text.isEmpty()) {
                        composer.startGroup(-1965731714);
                        // Loads the URL with the image loader provided through composition and
                        // shows it in the clipped square; the remembered ContentLambda uses that
                        // same modifier.
                        ViewExtensions.image(text, (ImageLoader) composer.consume(com.stripe.android.dordevik.ui.r.c), null, mod2, ContentScales.DEFAULT, null,
                                null, ViewExtensions.rememberLambda(composer, 1594681629, new ContentLambda(mod2, 3)), null, composer, 12607936, 352);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1965731767);
                        PlaceholderContent.show(mod2, composer, 0);
                        composer.endGroup(false);
                    }
                }
                return unit;
            }

            case 7: {
                MeasureScope scope = (MeasureScope) v1;
                Measurable measurable = (Measurable) v2;
                // The packed constraints are read as a long, so that the min and max helpers below
                // can unpack them.
                long constraints = ((Constraints) v3).value;
                TypeChecks.checkNotNullParameter(scope, "$this$layout");
                TypeChecks.checkNotNullParameter(measurable, "measurable");
                ServiceInfoCreator.minSize(modifier, Float.NaN, Float.NaN);
                // Holds the measured text size packed into one long: width in the high 32 bits,
                // height in the low 32.
                long textDimensions = ((TextLayoutInput) captured).size;
                // Clamps each packed dimension into the incoming range. For example, a size of
                // width 100 and height 40 under max width 80 gives w=80, and h stays 40 if it is
                // within the height bounds.
                int w = ComposeFunctions.coerceIn((int) (textDimensions >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
                int h = ComposeFunctions.coerceIn((int) (textDimensions & 0xFFFFFFFFL), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
                // w and h are fed into a copy of the constraints used to measure the child, so the
                // child is sized by the text size as far as the parent allows. The layout then
                // reports the child's own measured size.
                LayoutPlaceable placeable = measurable.measure(Constraints.copy(constraints, w, 0, h, 0, 10));
                return scope.layout(placeable.width, placeable.height, emptyLines, new PlacementLambda(placeable, 7));
            }

            case 8: {
                Modifier mod = (Modifier) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(mod, "$this$composed");
                composer.startGroup(1582736677);
                // Reads the current density, font resolver and layout direction from composition,
                // so the remember keys below react when any of them changes.
                Density density = (Density) composer.consume(androidx.compose.ui.platform.V_2.e);
                FontFamilyResolver fontResolver = (FontFamilyResolver) composer.consume(androidx.compose.ui.platform.V_2.h);
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.V_2.k);
                composer.startGroup(511388516);
                ResolvedStyle customStyle = (ResolvedStyle) captured;
                // The style is re-resolved against the layout direction only when the captured
                // style or the direction changes.
                boolean changed1 = composer.changed(customStyle) | composer.changed(layoutDirection);
                Object styleKey = composer.rememberedValue();
                if (changed1 || styleKey == poisoned) {
                    styleKey = StringFormatter.resolveDefaults(customStyle, layoutDirection);
                    composer.updateRememberedValue(styleKey);
                }
                composer.endGroup(false);
                ResolvedStyle resolvedStyle = (ResolvedStyle) styleKey;
                composer.startGroup(511388516);
                // The typeface lookup reruns when the resolver or the resolved style changes. Its
                // result is a state holder, so a font that loads later can update the value
                // without this block rerunning.
                boolean changed2 = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                Object typefaceKey = composer.rememberedValue();
                if (changed2 || typefaceKey == poisoned) {
                    StyleSpec spec = resolvedStyle.spec;
                    FontSpec fontSpec = spec.font;
                    // When the spec leaves them unset, style defaults to FontStyleSpec.DEFAULT,
                    // weight to 0 and the descriptor to 1.
                    FontStyleSpec styleSpec = spec.style;
                    if (styleSpec == null) {
                        styleSpec = FontStyleSpec.DEFAULT;
                    }
                    FontWeightSpec weightSpec = spec.weight;
                    int weight = weightSpec != null ? weightSpec.value : 0;
                    FontDescriptor fontDescriptor = spec.descriptor;
                    int desc = fontDescriptor != null ? fontDescriptor.value : 1;
                    typefaceKey = ((TypefaceLoader) fontResolver).resolve(fontSpec, styleSpec, weight, desc);
                    composer.updateRememberedValue(typefaceKey);
                }
                composer.endGroup(false);
                MutableStateHolder typefaceState = (MutableStateHolder) typefaceKey;
                composer.startGroup(-492369756);
                Object inputKey = composer.rememberedValue();
                // Created only once per slot, with no change keys. Later compositions keep this
                // same object and update it in place below.
                if (inputKey == poisoned) {
                    Object typefaceValue = typefaceState.getValue();
                    TypeChecks.checkNotNullParameter(layoutDirection, "layoutDirection");
                    TypeChecks.checkNotNullParameter(density, "density");
                    TypeChecks.checkNotNullParameter(fontResolver, "fontFamilyResolver");
                    TypeChecks.checkNotNullParameter(customStyle, "resolvedStyle");
                    TypeChecks.checkNotNullParameter(typefaceValue, "typeface");
                    TextLayoutInput newInput = new TextLayoutInput();
                    newInput.layoutDirection = layoutDirection;
                    newInput.density = density;
                    newInput.fontFamilyResolver = fontResolver;
                    newInput.style = customStyle;
                    newInput.typeface = typefaceValue;
                    // The initial size is computed from the captured style. The check below
                    // compares against the resolved style and refills the fields if they differ.
                    newInput.size = TextStyleHelper.computeSize(customStyle, density, fontResolver);
                    inputKey = newInput;
                    composer.updateRememberedValue(inputKey);
                }
                composer.endGroup(false);
                TextLayoutInput input = (TextLayoutInput) inputKey;
                Object newTypeface = typefaceState.getValue();
                input.getClass();
                TypeChecks.checkNotNullParameter(layoutDirection, "layoutDirection");
                TypeChecks.checkNotNullParameter(density, "density");
                TypeChecks.checkNotNullParameter(fontResolver, "fontFamilyResolver");
                TypeChecks.checkNotNullParameter(resolvedStyle, "resolvedStyle");
                TypeChecks.checkNotNullParameter(newTypeface, "typeface");
                // If any of the five inputs differs from what is stored (direction by identity,
                // the rest by equality), all five are overwritten and the size is recomputed, so
                // the measure block always sees a current size.
                if (layoutDirection != input.layoutDirection || !TypeChecks.areEqual(density, input.density) || !TypeChecks.areEqual(fontResolver, input.fontFamilyResolver) || !TypeChecks.areEqual(resolvedStyle, input.style) || !TypeChecks.areEqual(newTypeface, input.typeface)) {
                    input.layoutDirection = layoutDirection;
                    input.density = density;
                    input.fontFamilyResolver = fontResolver;
                    input.style = resolvedStyle;
                    input.typeface = newTypeface;
                    input.size = TextStyleHelper.computeSize(resolvedStyle, density, fontResolver);
                }
                // Attaches a layout modifier whose measure block is a dispatcher with index 7
                // capturing this same input object. Because the input is mutated in place, that
                // block reads the latest size without being rebuilt.
                Modifier result = androidx.compose.ui.layout.a_2.b(modifier, new ComposeLambdaDispatcher(7, input));
                composer.endGroup(false);
                return result;
            }

            case 9: {
                Modifier mod = (Modifier) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(mod, "$this$composed");
                composer.startGroup(1980580247);
                Density density = (Density) composer.consume(androidx.compose.ui.platform.V_2.e);
                composer.startGroup(-492369756);
                Object timeKey = composer.rememberedValue();
                // Remembered state holding the animation time, starting at 0 nanoseconds; it is
                // created once and then reused.
                if (timeKey == poisoned) {
                    timeKey = ComposeIcons.stateOf(new AnimationTimeNanos(0L), EqualityPolicies.DEFAULT);
                    composer.updateRememberedValue(timeKey);
                }
                composer.endGroup(false);
                ComposeFrame animationTime = (ComposeFrame) timeKey;
                PlatformMagnifierHost host = (PlatformMagnifierHost) captured;
                // Index 17 selects the task body that works with the host and the shared
                // animation-time state.
                TaskLambda magnifierLambda = new TaskLambda(host, 17, animationTime);
                composer.startGroup(511388516);
                boolean changed3 = composer.changed(animationTime) | composer.changed(density);
                Object magnifierKey = composer.rememberedValue();
                // The magnifier callback is rebuilt when the time state or the density changes, so
                // it always uses the current density.
                if (changed3 || magnifierKey == poisoned) {
                    magnifierKey = new MagnifierCallback(density, animationTime, 1);
                    composer.updateRememberedValue(magnifierKey);
                }
                composer.endGroup(false);
                ListCallback1 magnifierCallback = (ListCallback1) magnifierKey;
                PlatformMagnifier magnifier = MagnifierDefaults.spec;
                TypeChecks.checkNotNullParameter(magnifierCallback, "platformMagnifier");
                DispatchedCallback cb = new DispatchedCallback(magnifierLambda, 5, magnifierCallback);
                // Wraps the task lambda and the magnifier callback into a composed modifier on the
                // incoming chain, and returns that chain as the result.
                Modifier result = Checks.composed(mod, androidx.compose.ui.platform.l_2.B, cb);
                composer.endGroup(false);
                return result;
            }

            case 10: {
                Applier applier = (Applier) v1;
                SlotWriter slotWriter = (SlotWriter) v2;
                RememberManager rememberManager = (RememberManager) v3;
                TypeChecks.checkNotNullParameter(applier, "applier");
                TypeChecks.checkNotNullParameter(slotWriter, "<anonymous parameter 1>");
                TypeChecks.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                Object[] elements = (Object[]) captured;
                // Each captured element goes to the applier in array order; an empty array adds
                // nothing.
                for (Object element : elements) {
                    applier.add(element);
                }
                return unit;
            }

            case 11: {
                Applier applier = (Applier) v1;
                SlotWriter slotWriter = (SlotWriter) v2;
                RememberManager rememberManager = (RememberManager) v3;
                TypeChecks.checkNotNullParameter(applier, "<anonymous parameter 0>");
                TypeChecks.checkNotNullParameter(slotWriter, "<anonymous parameter 1>");
                TypeChecks.checkNotNullParameter(rememberManager, "rememberManager");
                Action action = (Action) captured;
                TypeChecks.checkNotNullParameter(action, "effect");
                // Only queues the effect on the remember manager's side-effect list; the applier
                // and slot writer are not used.
                rememberManager.sideEffects.add(action);
                return unit;
            }

            case 12: {
                Applier applier = (Applier) v1;
                SlotWriter slotWriter = (SlotWriter) v2;
                RememberManager rememberManager = (RememberManager) v3;
                TypeChecks.checkNotNullParameter(applier, "<anonymous parameter 0>");
                TypeChecks.checkNotNullParameter(slotWriter, "slots");
                TypeChecks.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                Anchor anchor = (Anchor) captured;
                TypeChecks.checkNotNullParameter(anchor, "anchor");
                // Resolves the anchor to its current slot index and moves the writer there, so
                // later writes start at that position.
                slotWriter.moveTo(slotWriter.indexOf(anchor));
                return unit;
            }

            case 13: {
                ButtonScope scope = (ButtonScope) v1;
                Composer composer = (Composer) v2;
                int i = ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "$this$DordeVikButton");
                if ((i & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment alignment = Alignments.VERTICAL;
                    // Opens the groups for a row-style layout node whose measure policy uses the
                    // vertical alignment; endContent near the end of the branch closes them.
                    composer.startGroup(693286680);
                    MeasurePolicy policy = BoxMeasurePolicies.measurePolicy(BoxScopeInstance.DEFAULT, alignment, composer);
                    composer.startGroup(-1323940314);
                    Density density = (Density) composer.consume(androidx.compose.ui.platform.V_2.e);
                    LayoutDirection direction = (LayoutDirection) composer.consume(androidx.compose.ui.platform.V_2.k);
                    androidx.compose.ui.platform.D0_2 viewConfig = (androidx.compose.ui.platform.D0_2) composer.consume(androidx.compose.ui.platform.V_2.p);
                    UiNode.COMPANION.getClass();
                    NodeFactory applier = UiNodeFields.factory;
                    ComposableLambda factory = LayoutHelpers.materialize(modifier);
                    // Emitting a node requires the composer's applier to be an Applier; otherwise
                    // failApplier is called and the throw stops the branch.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeIcons.failApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is created from the factory only while inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    // Pushes the measure policy, density and layout direction onto the node;
                    // startContent below applies the view configuration and opens the content.
                    ComposeIcons.set(composer, UiNodeFields.measurePolicySetter, policy);
                    ComposeIcons.set(composer, UiNodeFields.densitySetter, density);
                    ComposeIcons.set(composer, UiNodeFields.layoutDirectionSetter, direction);
                    StringUtils.startContent(0, factory, StringUtils.updateAndGet(composer, viewConfig, UiNodeFields.viewConfigurationSetter, composer), composer, 2058660585);
                    LabelHolder holder = (LabelHolder) captured;
                    String topLabel = holder.content.title;
                    // Draws the title; TextAlignment(3) is passed as the alignment, and the 130558
                    // mask marks the remaining parameters as defaults.
                    TextComposables.text(topLabel, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
                    LabelText labelText = holder.content.icon;
                    String infoText = null;
                    if (labelText != null) {
                        infoText = labelText.url;
                    }
                    // The icon appears only when its URL is non-null: a 12-unit spacer, then a
                    // 16-unit image that shows the shared error content if loading fails.
                    if (infoText != null) {
                        Modifier mod = ServiceInfoCreator.size(modifier, 12);
                        ActionBarHelper.spacer(composer, mod);
                        Modifier mod2 = ServiceInfoCreator.size(modifier, 16);
                        ViewExtensions.image(infoText, (ImageLoader) composer.consume(com.stripe.android.dordevik.ui.r.c), null, mod2, null, null,
                                null, ImageSingletons.errorContent, null, composer, 12586432, 368);
                    }
                    StringUtils.endContent(composer, false, true, false, false);
                }
                return unit;
            }

            case 14: {
                HistoryItem item = (HistoryItem) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(item, "it");
                ComposeScope composeScope = ComposeIcons.SCOPE;
                ((NavHostContent) captured).render(item, composer, 72);
                return unit;
            }

            case 15: {
                AnimatedScope scope = (AnimatedScope) v1;
                Composer composer = (Composer) v2;
                ((Number) v3).intValue();
                TypeChecks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                ComposeScope composeScope = ComposeIcons.SCOPE;
                ContentSlot content = (ContentSlot) captured;
                // Hands the captured content to the rendering call with flags 8 and 2; the
                // animated scope is only null-checked.
                io.sentry.config.a_2.k(content, null, composer, 8, 2);
                return unit;
            }

            case 16: {
                HashMap results = (HashMap) v1;
                ArrayList bookings = (ArrayList) v2;
                String errorMsg = (String) v3;

                TypeChecks.checkNotNullParameter(results, "results");
                TypeChecks.checkNotNullParameter(bookings, "bookings");

                VelbeBexActivity activity = (VelbeBexActivity) captured;
                LoaderDialog dialog = activity.loadingDialog;
                // An unset loader throws the uninitialized-property exception here, before any
                // result is handled.
                if (dialog == null) {
                    TypeChecks.throwUninitializedPropertyAccessException("googlePayLoader");
                    throw null;
                }
                dialog.dismiss();

                // At least one true value sends the user into the booking flow. A success message
                // is shown first only when no value is false. With all values false, or an empty
                // map, the error dialog is shown instead.
                if (results.values().contains(true)) {
                    if (!results.containsValue(false)) {
                        String message;
                        // More than one result formats the count into the plural string; for
                        // example, {a=true, b=true} gives size 2. A single result uses the fixed
                        // string. A mix such as {a=true, b=false} shows no message but still
                        // launches the flow.
                        if (results.size() > 1) {
                            String string = activity.getString(2131886338);
                            TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                            message = StringFormatter.format(string, results.size());
                        } else {
                            message = activity.getString(2131886312);
                            TypeChecks.checkNotNull(message);
                        }
                        ActivityNavigator.showMessage(activity, message);
                    }
                    VelbeBexActivity.launchBookingFlow(activity, results, bookings);
                } else {
                    // A null error message falls back to the default error string.
                    if (errorMsg == null) {
                        errorMsg = activity.getString(2131886341);
                        TypeChecks.checkNotNullExpressionValue(errorMsg, "getString(...)");
                    }
                    String string = activity.getString(2131886211);
                    TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                    // The error dialog uses the message and the button text read above; 236 marks
                    // the remaining dialog parameters as defaults.
                    DialogUtils.showDialog(activity, errorMsg, null, string, null, null, 236);
                }
                return unit;
            }

            case 17: {
                FlowAction action = (FlowAction) v1;
                ActionSource source = (ActionSource) captured;
                // Builds a new action lambda from v3, the captured source and the action, with
                // index 2; v2 is ignored.
                return new ActionLambda(v3, source, action, 2);
            }

            default: {
                MeasureScope scope = (MeasureScope) v1;
                Measurable measurable = (Measurable) v2;
                long constraints = ((Constraints) v3).value;
                TypeChecks.checkNotNullParameter(scope, "$this$layout");
                TypeChecks.checkNotNullParameter(measurable, "measurable");
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes on the child's exact size.
                LayoutPlaceable placeable = measurable.measure(constraints);
                int width = placeable.width;
                int height = placeable.height;
                AnimatedLayoutState layoutState = (AnimatedLayoutState) captured;
                // Placement is delegated to a dispatcher with index 24, which gets the measured
                // child and the captured layout state.
                return scope.layout(width, height, emptyLines, new CallbackDispatcher(placeable, 24, layoutState));
            }
        }
    }
}
