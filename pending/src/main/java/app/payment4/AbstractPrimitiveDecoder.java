/*
 * Holds a decoder base class plus static helpers that compose booking UI, turn exceptions into
 * report maps, and parse JSON error details and HTTP cache headers. Each primitive element read on
 * the decoder calls the matching single-value read. Short, int, long and byte reads are left
 * abstract, and the string, float, double, char, boolean and enum reads end in decodeValue, which
 * throws. beginStructure and decodeInline hand back the same instance, so nested structures share
 * one decoder and need no extra bookkeeping. Each composable helper opens a restart group, emits
 * its content, and on close registers a lambda that re-runs it with the same arguments.
 */
package app.payment4;

import payment.factory.StringFormatter;

import layout.Alignment;
import layout.Alignments;
import layout.Booking;
import layout.RowMeasure;
import layout.ServiceInfoCreator;

import accountpicker.AccountListLambda;

import base.Pair;
import base.Unit;

import font.FontSet;
import font.FontSets;
import font.FontStyle;

import input.TextFieldValue;

import cache.TwilightCache;

import app.callbacks.ActionBarHelper;
import callbacks.IntentData;
import callbacks.KeyboardOptions;

import scheme.ColorSchemes;

import app.core.ComposeFrame;
import app.core.ComposeIcons;
import app.core.Composer;
import core.ComposerKeys;
import core.NodeApplier;
import core.RecomposeScope;
import core.SnapshotPolicies;

import checks.PassengerGroup;
import checks.TypeChecks;

import validation.Preconditions;

import ui.Arrangements;
import ui.ErrorMessages;
import ui.Modifier;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;

import graphics.Color;
import graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.billing.Views;

import app.layout.AppUtils;
import measure.MeasurePolicy;

import descriptor.NullableDescriptor;
import descriptor.StructureDescriptor;

import details.ServiceDetails;
import details.StringUtils;

import ui.theme.ThemeHelper;

import animation.PropositionsGroup;
import animation.Requirement;
import animation.SearchResultState;
import app.animation.TransitionSpecHolder;

import ticker.BookingStatus;
import ticker.ColorPair;
import ticker.FocusMoveAction;
import ticker.ReservationInfo;

import press.PressEffectLambda;
import press.PressIndication;
import press.StrokeSpec;

import text.TextRangeDefaults;
import text.TextStyle;

import http.BookingRatingViewHolder;
import http.HeaderList;

import interaction.FocusController;
import interaction.FocusTarget;

import metrics.Density;
import metrics.LayoutDirection;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetters;

import lambda.ContentBlock;

import range.IndexRange;
import range.RetryIterator;

import bounds.Ranges;

import spacing.Paddings;

import app.chip.ChipClickableModifier;
import app.chip.ChipContentLambda;
import app.chip.ChipSelectableModifier;

import app.util.ViewExtensions;

import app.dispatch.ContentLambda2;

import app.map.ActionLambda;

import app.places.flow.Session;

import json.BookingSimpleViewHolder;
import json.JsonOutputEncoder;

import composed.Checks;

import semantics.SemanticRole;

import functions.Action;

import app.support.LibraryVersion;

import components.ComponentSpec;

import providers.ValueFactory;

import helpers.Helpers;

import strings.StringExtensions;
import strings.StringsKt;

import common.ParseUtils;

import errors.ApiError;
import errors.HttpFailure;

import trace.Throwables;

import model.ErrorDetail;

import failures.ServiceFailure;

import problems.SerializationFailure;

import schema.SerialDescriptor;

import strategy.Deserializer;

import contracts.DecodingContract;

import align.TextAlignment;

/**
 * Subclasses must supply decodeShort, decodeLong, decodeInt and decodeByte. Every other primitive
 * read falls through to decodeValue unless the subclass overrides it. The static members use no
 * instance state and can be called without a decoder.
 */
public abstract class AbstractPrimitiveDecoder implements BookingCancelledViewHolder, TouchListener, DecodingContract {
    /**
     * Returns a new state whose value is reset to 0 and whose velocity is a fresh
     * PropositionsGroup with the old velocity's value. The converter, both timestamps and the
     * running flag are copied over. The cast means the incoming velocity must be a
     * PropositionsGroup, or a ClassCastException is thrown before the parameter check runs.
     */
    public static SearchResultState copyWithSize(SearchResultState searchResultState) {
        float size = ((PropositionsGroup) searchResultState.velocity).value;
        long lastFrameTime = searchResultState.lastFrameTime;
        long finishedTime = searchResultState.finishedTime;
        boolean running = searchResultState.running;
        TypeChecks.checkParameter(searchResultState, "<this>");
        Float value = 0.0f;
        PropositionsGroup velocity = new PropositionsGroup(size);
        TransitionSpecHolder converter = searchResultState.converter;
        return new SearchResultState(converter, value, velocity, lastFrameTime, finishedTime, running);
    }

    /**
     * Bit 2 of i10 chooses the default: when it is set, f10 is ignored and the velocity starts at
     * 0. For example, i10 = 2 with f10 = 5 gives velocity 0, while i10 = 0 gives 5. Both
     * timestamps start at Long.MIN_VALUE, running is false, and Requirement.defaultSpec is used as
     * the converter.
     */
    public static SearchResultState createWeightedState(int i10, float f10) {
        return new SearchResultState(Requirement.defaultSpec, Float.valueOf(0.0f), new PropositionsGroup((i10 & 2) != 0 ? 0.0f : f10), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Builds a ComponentSpec that provides LibraryVersion and has no dependencies. The factory is
     * a ValueFactory wrapping the LibraryVersion made from str and str2.
     */
    public static ComponentSpec createProxy(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        Class[] clsArr = new Class[0];
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(LibraryVersion.class);
        // Each extra interface must be non-null. The extra interface array here is empty, so the
        // provided set ends up holding just LibraryVersion.class.
        for (Class cls : clsArr) {
            Preconditions.checkNotNull(cls, "Null interface");
        }
        // The sets are copied into new HashSets before they go to ComponentSpec, so later changes
        // to these locals do not reach the spec.
        Collections.addAll(hashSet, clsArr);
        return new ComponentSpec(new HashSet(hashSet), new HashSet(hashSet2), 0, 1, new ValueFactory(7, libraryVersion), hashSet3);
    }

    /**
     * Requires a non-null receiver, interaction source and click action; indication, label and
     * role may be null. The click behaviour is built lazily through Checks.composed, using a
     * ChipSelectableModifier that captures the action, the enabled flag z10, the interaction
     * source, the indication, the label and the role.
     */
    public static final Modifier clickable(Modifier clickable, Session interactionSource, PressIndication indication, boolean z10, String str, SemanticRole role, Action onClick) {
        TypeChecks.checkParameter(clickable, "$this$clickable");
        TypeChecks.checkParameter(interactionSource, "interactionSource");
        TypeChecks.checkParameter(onClick, "onClick");
        return Checks.composed(clickable, androidx.compose.ui.platform.l_2.B, new ChipSelectableModifier(onClick, z10, interactionSource, indication, str, role));
    }

    /**
     * Composes a single-line editable field for str. The field's value changes go to
     * AccountListLambda, and its focus moves go through focusController. z10 decides where the
     * selection starts, z11 is passed on as the field's enabled/read state argument, and colorPair
     * reaches only the decoration lambda.
     */
    public static final void renderContent(String str, boolean z10, ReservationInfo reservationInfo, int i10, FocusController focusController, Modifier modifier, boolean z11, ColorPair colorPair, Composer composer, int i11) {
        long jA;
        composer.startRestartGroup(1937256232);
        // With z10 set, the selection starts and ends at the text length, placing the cursor after
        // the last character. For example, "1234" gives textRange(4, 4). Otherwise
        // TextRangeDefaults.zero is used.
        if (z10) {
            int length = str.length();
            jA = Views.textRange(length, length);
        } else {
            jA = TextRangeDefaults.zero;
        }
        TextFieldValue textFieldValue = new TextFieldValue(4, jA, str);
        FontSet fontSet = FontSets.defaultSet;
        FontStyle fontStyle = FontStyle.strong;
        long fontSize = io.sentry.config.a_2.R(24);
        long textColor = ThemeHelper.currentColors(composer).onBackground;
        Object styleDefaults = TextStyle.defaults;
        TextAlignment textAlignment = new TextAlignment(3);
        // Text is drawn in the theme's onBackground colour at size 24 with the strong style. The
        // constant passed last tells TextStyle which of the other arguments to take from its
        // defaults.
        TextStyle textStyle = new TextStyle(textColor, fontSize, fontStyle, null, fontSet, 0L, null, textAlignment, 0L, 4177880);
        Color color = new Color(ThemeHelper.currentColors(composer).surface);
        Object optionsDefaults = KeyboardOptions.defaultOptions;
        // Dereferencing layout makes a null layout fail here, before any field is emitted.
        reservationInfo.layout.getClass();
        KeyboardOptions keyboardOptions = new KeyboardOptions(0, 8, 0, 11);
        Object actionsDefaults = IntentData.defaultActions;
        // The same focusController backs the forward move, the backward move and the value-change
        // lambda, so typing and keyboard actions move focus through one shared controller.
        FocusMoveAction nextAction = new FocusMoveAction(focusController, 0);
        FocusMoveAction previousAction = new FocusMoveAction(focusController, 1);
        IntentData intentData = new IntentData(nextAction, previousAction, 58);
        AccountListLambda onValueChange = new AccountListLambda(str, reservationInfo, i10, focusController);
        ContentBlock decoration = ViewExtensions.composableLambda(composer, -1793110478, new TwilightCache(colorPair, str, z11, i11, z10));
        int i12 = i11 >> 9;
        io.sentry.config.a_2.b(textFieldValue, onValueChange, modifier, z11, false, textStyle, keyboardOptions, intentData, true, 0, 0, null, null, null, color, decoration, composer, i12 & 0x380 | 0x6000000 | i12 & 0x1c00, 196608, 15888);
        // The scope is null when nothing can trigger recomposition. When it is present, it stores
        // a lambda that calls renderContent again with the same nine arguments.
        RecomposeScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateBlock = new ChipContentLambda(str, z10, reservationInfo, i10, focusController, modifier, z11, colorPair, i11);
        }
    }

    /**
     * Composes a horizontal row of cards, one per slot in element.layout.count, and keeps the
     * selected slot index in remembered state. i11 holds default flags for the optional
     * parameters, and i10 holds the caller's composition flags.
     */
    public static final void renderItemRow(boolean z10, ReservationInfo element, Modifier modifier, ColorPair colorPair, FocusTarget focusTarget, Composer composer, int i10, int i11) {
        Modifier modifier2;
        ColorPair colorPair2;
        FocusTarget focusTarget2;
        int i12;
        TypeChecks.checkParameter(element, "element");
        composer.startRestartGroup(-217372974);
        Modifier modifierEmpty = ErrorMessages.empty;
        // Bit 4 of i11 replaces the modifier with the empty modifier.
        if ((i11 & 4) != 0) {
            modifier2 = modifierEmpty;
        } else {
            modifier2 = modifier;
        }
        // Bit 8 of i11 builds the default colours from the current scheme's accent and the theme
        // background. It also clears the 0x1c00 bits from the flags that are passed on, so the
        // card content does not treat colorPair as caller-supplied.
        if ((i11 & 8) != 0) {
            colorPair2 = new ColorPair(ColorSchemes.current(composer).accent(), ThemeHelper.currentColors(composer).background);
            i12 = i10 & ~0x1c00;
        } else {
            colorPair2 = colorPair;
            i12 = i10;
        }
        SnapshotPolicies empty = ComposerKeys.empty;
        // Bit 16 of i11 supplies a FocusTarget that is remembered across recompositions. It is
        // created only on the first composition at this position, when the slot still holds the
        // empty marker, and reused after that.
        if ((i11 & 16) != 0) {
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new FocusTarget();
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            focusTarget2 = (FocusTarget) remembered;
        } else {
            focusTarget2 = focusTarget;
        }
        // The focus controller, density, layout direction and view configuration are read from the
        // composition rather than passed in, so they follow whatever the enclosing tree provides.
        FocusController focusController = (FocusController) composer.consume(V_2.f);
        Modifier modifierJ = ServiceInfoCreator.fillMaxWidth(modifier2, 1.0f);
        Alignment alignment = Alignments.horizontalDefault;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicyA = RowMeasure.rowMeasurePolicy(alignment, Arrangements.verticalDefault, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(V_2.e);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(V_2.k);
        D0_2 viewConfiguration = (D0_2) composer.consume(V_2.p);
        ComposeUiNode.companion.getClass();
        NodeFactory nodeFactory = NodeSetters.constructor;
        ContentBlock contentBlock = AppUtils.materializerOf(modifierJ);
        // The row creates layout nodes, so it must be composed under a NodeApplier; any other
        // applier ends in invalidApplier.
        if (!(composer.applier instanceof NodeApplier)) {
            ComposeIcons.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused, and the setters below update its measure policy, density and layout direction.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeIcons.setNodeValue(composer, NodeSetters.setMeasurePolicy, measurePolicyA);
        ComposeIcons.setNodeValue(composer, NodeSetters.setDensity, density);
        ComposeIcons.setNodeValue(composer, NodeSetters.setLayoutDirection, layoutDirection);
        StringUtils.startContent(0, contentBlock, StringUtils.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585);
        // The selected slot index lives in remembered mutable state starting at -1. Slots are
        // numbered from 0, so -1 means no card is selected until a card's content lambda changes
        // it.
        composer.startReplaceableGroup(-492369756);
        Object objA = composer.rememberedValue();
        if (objA == empty) {
            objA = ComposeIcons.mutableStateOf(-1, SnapshotPolicies.structuralEquality);
            composer.updateRememberedValue(objA);
        }
        composer.endGroup(false);
        ComposeFrame composeFrame = (ComposeFrame) objA;
        BookingStatus bookingStatus = element.layout;
        // Slots run from 0 up to count - 1. A count of 0 emits no cards and no spacer.
        IndexRange indexRange = Ranges.until(0, bookingStatus.count);
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(indexRange, 10));
        RetryIterator it = indexRange.iterator();
        while (it.hasNext) {
            int iA = it.nextInt();
            // A card counts as selected when the state's current value equals its slot index, and
            // that flag drives both the border colour and the content lambda.
            boolean z11 = ((Number) composeFrame.getValue()).intValue() == iA;
            composer.startReplaceableGroup(333144968);
            // A spacer splits the row in the middle.
            if (iA == bookingStatus.count / 2) {
                ActionBarHelper.spacer(composer, ServiceInfoCreator.width(modifierEmpty, 12));
            }
            composer.endGroup(false);
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero").toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Every card gets an identical Booking(1.0f, true) with 4 units of horizontal padding,
            // so no card is sized differently from the others.
            Booking booking = new Booking(1.0f, true);
            modifierEmpty.then(booking);
            Modifier modifierWeighted = Paddings.paddingHorizontal(booking, 4, 0.0f, 2);
            // The fill is the theme primary colour when z10 is set, and otherwise the background
            // colour at 0.1 alpha. The border uses colorPair2.highlight for the selected card and
            // the theme secondary colour for the rest. The content lambda receives the slot index,
            // the shared selection state and the resolved focus target and colours.
            Views.card(modifierWeighted, false, z10 ? ThemeHelper.currentColors(composer).primary : ColorUtils.withAlpha(ThemeHelper.currentColors(composer).background, 0.1f), new StrokeSpec(ThemeHelper.cornerRadius(0, composer, z11), new Color(z11 ? colorPair2.highlight : ThemeHelper.currentColors(composer).secondary)), ViewExtensions.composableLambda(composer, -25718618, new ChipContentLambda(element, iA, composeFrame, z11, focusTarget2, focusController, z10, colorPair2, i12)), composer, 24576, 2);
            // One Unit is collected per slot, so the list's size equals the number of cards
            // emitted.
            arrayList.add(Unit.INSTANCE);
        }
        // Closes the row's open groups and node. The restart lambda re-invokes renderItemRow with
        // the resolved modifier, colours and focus target but the original flag words, so the
        // defaults are chosen the same way on each pass.
        RecomposeScope scopeH = StringFormatter.endGroups(composer, false, true, false, false);
        if (scopeH != null) {
            scopeH.updateBlock = new ContentLambda2(z10, element, modifier2, colorPair2, focusTarget2, i10, i11, 3);
        }
    }

    /**
     * All three arguments must be non-null. The press-tracking side effect is keyed on
     * interactionSource, so swapping in a new source disposes the old effect and starts a fresh
     * one with the current pressed state and key-press map.
     */
    public static final void renderPressEffect(Session interactionSource, ComposeFrame pressedInteraction, Map currentKeyPressInteractions, Composer composer, int i10) {
        TypeChecks.checkParameter(interactionSource, "interactionSource");
        TypeChecks.checkParameter(pressedInteraction, "pressedInteraction");
        TypeChecks.checkParameter(currentKeyPressInteractions, "currentKeyPressInteractions");
        composer.startRestartGroup(1297229208);
        // The ActionLambda receives the pressed-interaction holder, the key-press map and the
        // source, together with the constant that selects its behaviour.
        ComposeIcons.disposableEffect(interactionSource, new ActionLambda(pressedInteraction, currentKeyPressInteractions, interactionSource, 11), composer);
        RecomposeScope scopeS = composer.endRestartGroup();
        if (scopeS != null) {
            scopeS.updateBlock = new PressEffectLambda(interactionSource, pressedInteraction, currentKeyPressInteractions, i10, 0);
        }
    }

    @Override
    public abstract short decodeShort();

    /**
     * decodeValue throws a SerializationFailure naming the class, so this read fails unless a
     * subclass overrides it. The same holds for the float, double, boolean, char and enum reads.
     */
    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    /**
     * Inline values are decoded by this same decoder, and the descriptor is only checked for null.
     */
    @Override
    public BookingCancelledViewHolder decodeInline(SerialDescriptor descriptor) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    /**
     * The element index is ignored, and values are read in call order through decodeDouble. The
     * other typed element reads below work the same way.
     */
    @Override
    public double decodeDoubleElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    /**
     * Shared failure path for every primitive read this class does not implement. The message
     * carries the runtime class as given by PassengerGroup.classOf.
     */
    public void decodeValue() {
        throw new SerializationFailure(PassengerGroup.classOf(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Returns this decoder, so element reads inside a structure go to the same instance. As a
     * result, any position state a subclass keeps carries across structure boundaries.
     */
    @Override
    public TouchListener beginStructure(SerialDescriptor descriptor) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return this;
    }

    /**
     * No cleanup is needed because beginStructure opened nothing; only the descriptor is
     * null-checked.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        TypeChecks.checkParameter(descriptor, "descriptor");
    }

    /**
     * The index and the previous value obj are ignored, and the element is read fresh through the
     * deserializer.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int i10, Deserializer deserializer, Object obj) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        TypeChecks.checkParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    /**
     * Fails through decodeValue unless a subclass overrides it; the descriptor is only
     * null-checked.
     */
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        TypeChecks.checkParameter(enumDescriptor, "enumDescriptor");
        decodeValue();
        throw null;
    }

    @Override
    public abstract long decodeLong();

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    /**
     * Hands this decoder to the deserializer, which reads its data by calling back into the
     * decodeX methods here.
     */
    @Override
    public Object decodeSerializableValue(Deserializer deserializer) {
        TypeChecks.checkParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    /**
     * Always reports that a value is present. Subclasses that can see explicit nulls must override
     * this for nullable elements to decode as null.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloatElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public Object decodeNullableSerializableElement(NullableDescriptor descriptor, int i10, Deserializer deserializer, Object obj) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        TypeChecks.checkParameter(deserializer, "deserializer");
        // The value is decoded when the target type accepts null or a non-null mark is read. Only
        // a non-nullable type with a false mark returns null without reading. With this class's
        // decodeNotNullMark, the value is always decoded.
        if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializer);
        }
        return null;
    }

    @Override
    public byte decodeByteElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeInt();
    }

    /**
     * Looks up the element's own descriptor at index i10 and decodes it inline, which here again
     * returns this decoder.
     */
    @Override
    public BookingCancelledViewHolder decodeInlineElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeInline(descriptor.getElementDescriptor(i10));
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public abstract int decodeInt();

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public char decodeCharElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public short decodeShortElement(StructureDescriptor descriptor, int i10) {
        TypeChecks.checkParameter(descriptor, "descriptor");
        return decodeShort();
    }

    /**
     * Turns a throwable into a report map with five keys: error, error_type, error_stacktrace,
     * error_message and code. The subtype decides where each value comes from, and str is appended
     * to the message after a space when it is not null.
     */
    public static final Map errorToMap(String str, Throwable th) {
        Map mapD0;
        TypeChecks.checkParameter(th, "<this>");
        // ApiError uses its errorName for both error and error_type and reports no code. Its
        // message is not shortened.
        if (th instanceof ApiError) {
            Pair[] pairs = new Pair[5];
            ApiError apiError = (ApiError) th;
            String errorName;
            pairs[0] = new Pair("error", errorName = apiError.errorName);
            pairs[1] = new Pair("error_type", errorName);
            String stackTrace = Throwables.stackTraceString(th);
            pairs[2] = new Pair("error_stacktrace", stackTrace);
            // Null parts are dropped before joining. For example, a message of "timeout" with str
            // "on retry" gives "timeout on retry", a null message gives "on retry", and both null
            // gives an empty string.
            String message = CollectionsKt.joinToString(Arrays2.filterNotNull(new String[]{th.getMessage(), str}), " ", null, null, null, 62);
            pairs[3] = new Pair("error_message", message);
            pairs[4] = new Pair("code", null);
            mapD0 = MapsKt.mapOf(pairs);
        } else if (th instanceof HttpFailure) {
            HttpFailure httpFailure = (HttpFailure) th;
            String errorName = httpFailure.errorName;
            Pair pair = new Pair("error", errorName);
            Pair pair2 = new Pair("error_type", errorName);
            Pair pair3 = new Pair("error_stacktrace", Throwables.stackTraceString(th));
            ErrorDetail gVar = httpFailure.detail;
            String detailMessage;
            // The exception's own message is used when there is no detail or the detail has no
            // message.
            if (gVar == null || (detailMessage = gVar.message) == null) {
                detailMessage = th.getMessage();
            }
            Pair pair4 = new Pair("error_message", CollectionsKt.joinToString(Arrays2.filterNotNull(new String[]{detailMessage, str}), " ", null, null, null, 62));
            String code;
            // Without a detail code, the HTTP status is used as a string, so a status of 503 gives
            // "503".
            if (gVar == null || (code = gVar.code) == null) {
                code = String.valueOf(httpFailure.statusCode);
            }
            mapD0 = MapsKt.mapOf(pair, pair2, pair3, pair4, new Pair("code", code));
        } else if (th instanceof ServiceFailure) {
            ServiceFailure serviceFailure = (ServiceFailure) th;
            ErrorDetail gVar2 = serviceFailure.detail;
            String type;
            if (gVar2 == null || (type = gVar2.type) == null) {
                type = th.getClass().getSimpleName();
            }
            Pair pair5 = new Pair("error", type);
            String type2;
            if (gVar2 == null || (type2 = gVar2.type) == null) {
                type2 = th.getClass().getSimpleName();
            }
            Pair pair6 = new Pair("error_type", type2);
            Pair pair7 = new Pair("error_stacktrace", Throwables.stackTraceString(th));
            String detailMessage;
            if (gVar2 == null || (detailMessage = gVar2.message) == null) {
                detailMessage = th.getMessage();
            }
            // The message from the detail or the exception is limited to its first 100 characters
            // by StringsKt.take before str is appended. str itself is not shortened.
            Pair pair8 = new Pair("error_message", CollectionsKt.joinToString(Arrays2.filterNotNull(new String[]{detailMessage != null ? StringsKt.take(100, detailMessage) : null, str}), " ", null, null, null, 62));
            String code;
            if (gVar2 == null || (code = gVar2.code) == null) {
                code = String.valueOf(serviceFailure.statusCode);
            }
            mapD0 = MapsKt.mapOf(pair5, pair6, pair7, pair8, new Pair("code", code));
        } else {
            Pair pair9 = new Pair("error", th.getClass().getSimpleName());
            Pair pair10 = new Pair("error_type", th.getClass().getSimpleName());
            Pair pair11 = new Pair("error_stacktrace", Throwables.stackTraceString(th));
            String message = th.getMessage();
            String shortMessage = message != null ? StringsKt.take(100, message) : null;
            Pair[] pairs = new Pair[5];
            pairs[0] = pair9;
            pairs[1] = pair10;
            pairs[2] = pair11;
            pairs[3] = new Pair("error_message", CollectionsKt.joinToString(Arrays2.filterNotNull(new String[]{shortMessage, str}), " ", null, null, null, 62));
            pairs[4] = new Pair("code", null);
            mapD0 = MapsKt.mapOf(pairs);
        }
        return mapD0;
    }

    /**
     * Passes a BookingSimpleViewHolder through unchanged. Any other decoder causes an
     * IllegalStateException naming its class, so serializers that call this work only with that
     * decoder type.
     */
    public static final BookingSimpleViewHolder asJsonDecoder(BookingCancelledViewHolder bookingCancelledViewHolder) {
        TypeChecks.checkParameter(bookingCancelledViewHolder, "<this>");
        BookingSimpleViewHolder jsonDecoder = bookingCancelledViewHolder instanceof BookingSimpleViewHolder ? (BookingSimpleViewHolder) bookingCancelledViewHolder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        Class<?> cls = bookingCancelledViewHolder.getClass();
        throw new IllegalStateException(sb.append(PassengerGroup.classOf(cls)).toString());
    }

    /**
     * Returns the encoder when it is a JsonOutputEncoder. Otherwise it throws an
     * IllegalStateException naming the actual encoder class.
     */
    public static final JsonOutputEncoder asJsonEncoder(ValueEncoder valueEncoder) {
        TypeChecks.checkParameter(valueEncoder, "<this>");
        JsonOutputEncoder jsonEncoder = valueEncoder instanceof JsonOutputEncoder ? (JsonOutputEncoder) valueEncoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Class<?> cls = valueEncoder.getClass();
        throw new IllegalStateException(sb.append(PassengerGroup.classOf(cls)).toString());
    }

    /**
     * Reads name, criticalityIndicator and id from the top-level object, and copies every key of
     * the optional "data" object together with its string value into a map. A missing or
     * non-object "data" leaves the map empty.
     */
    public static ServiceDetails parseErrorDetail(JSONObject json) throws JSONException {
        TypeChecks.checkParameter(json, "json");
        JSONObject data = json.optJSONObject("data");
        Map entries = EmptyMap.INSTANCE;
        if (data != null) {
            JSONArray names = data.names();
            // org.json returns null from names() for an object with no keys, so an empty array
            // stands in and the loops below run zero times.
            if (names == null) {
                names = new JSONArray();
            }
            IndexRange indexRange = Ranges.until(0, names.length());
            ArrayList keys = new ArrayList(CollectionUtilsKt.sizeOrDefault(indexRange, 10));
            RetryIterator it = indexRange.iterator();
            while (it.hasNext) {
                keys.add(names.getString(it.nextInt()));
            }
            ArrayList singleEntries = new ArrayList(CollectionUtilsKt.sizeOrDefault(keys, 10));
            // Each key's value is read with getString, and each key/value pair is wrapped in its
            // own single-entry map.
            for (String key : (ArrayList<String>) keys) {
                String value = data.getString(key);
                singleEntries.add(MapsKt.singletonMap(new Pair(key, value)));
            }
            // The single maps are merged one by one in key order. Keys from names() are distinct,
            // so no entry is overwritten.
            for (Map entry : (ArrayList<Map>) singleEntries) {
                entries = MapsKt.plus(entries, entry);
            }
        }
        // optBoolean gives false when criticalityIndicator is absent, and the merged entries are
        // copied into a fresh map for the result.
        return new ServiceDetails(Helpers.stringOrNull("name", json), json.optBoolean("criticalityIndicator"), Helpers.stringOrNull("id", json), MapsKt.toMap(entries));
    }

    // Reads the Cache-Control and Pragma headers into a cache policy.
    public static BookingRatingViewHolder parseCacheControl(HeaderList headers) {
        // Numeric limits start at -1 and flags start at false, so a response without these headers
        // yields a policy with everything unset.
        TypeChecks.checkParameter(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i14 = 0; i14 < size; i14++) {
            String name = headers.name(i14);
            String valueHeader = headers.value(i14);
            // The first Cache-Control value is kept as the raw header text. A second Cache-Control
            // header marks the text as unusable, because it no longer describes the whole policy.
            if (StringExtensions.equalsText(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = valueHeader;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringExtensions.equalsText(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int i16 = 0;
            // Walks the value one directive at a time, with i16 marking where the next directive
            // starts.
            while (i16 < valueHeader.length()) {
                int length = valueHeader.length();
                int i17 = i16;
                while (true) {
                    if (i17 >= length) {
                        i17 = valueHeader.length();
                        break;
                    }
                    // The directive name ends at the first '=', ',' or ';', or at the end of the
                    // value, and is trimmed afterwards.
                    if (StringsKt.containsChar("=,;", valueHeader.charAt(i17))) {
                        break;
                    }
                    i17++;
                }
                String string = valueHeader.substring(i16, i17);
                TypeChecks.checkExpression(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String directive = StringsKt.trim(string).toString();
                String parameter;
                // A parameter exists only when the name stopped at '='. Spaces and tabs after the
                // '=' are skipped before the value is read.
                if (i17 != valueHeader.length() && valueHeader.charAt(i17) != ',' && valueHeader.charAt(i17) != ';') {
                    int i19 = i17 + 1;
                    byte[] bArr = ParseUtils.EMPTY_BYTES;
                    int length2 = valueHeader.length();
                    while (true) {
                        if (i19 >= length2) {
                            i19 = valueHeader.length();
                            break;
                        }
                        char charAt = valueHeader.charAt(i19);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        i19++;
                    }
                    // A quoted parameter runs to the next double quote, or to the end when there
                    // is none, and scanning resumes just after that quote. For example,
                    // max-age="60" gives the parameter 60.
                    if (i19 < valueHeader.length() && valueHeader.charAt(i19) == '"') {
                        int i21 = i19 + 1;
                        int closingQuote = StringsKt.indexOf(valueHeader, '"', i21, false, 4);
                        if (closingQuote < 0) {
                            closingQuote = valueHeader.length();
                        }
                        String strSubstring = valueHeader.substring(i21, closingQuote);
                        TypeChecks.checkExpression(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        parameter = strSubstring;
                        i16 = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. The
                        // separator itself is left in place, so the next pass reads an empty
                        // directive name that matches nothing and then steps past it. For example,
                        // "max-age=60, no-cache" yields max-age with 60, then an empty name, then
                        // no-cache.
                        int length3 = valueHeader.length();
                        i16 = i19;
                        while (true) {
                            if (i16 >= length3) {
                                i16 = valueHeader.length();
                                break;
                            }
                            if (StringsKt.containsChar(",;", valueHeader.charAt(i16))) {
                                break;
                            }
                            i16++;
                        }
                        String strSubstring2 = valueHeader.substring(i19, i16);
                        TypeChecks.checkExpression(strSubstring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        parameter = StringsKt.trim(strSubstring2).toString();
                    }
                } else {
                    // With no '=', the directive has no parameter and scanning continues after the
                    // separator.
                    i16 = i17 + 1;
                    parameter = null;
                }
                // Directive names not listed here are ignored. The numeric directives pass their
                // parameter to ParseUtils.parseSeconds along with a fallback value.
                if (StringExtensions.equalsText("no-cache", directive, true)) {
                    noCache = true;
                } else if (StringExtensions.equalsText("no-store", directive, true)) {
                    noStore = true;
                } else if (StringExtensions.equalsText("max-age", directive, true)) {
                    maxAgeSeconds = ParseUtils.parseSeconds(-1, parameter);
                } else if (StringExtensions.equalsText("s-maxage", directive, true)) {
                    sMaxAgeSeconds = ParseUtils.parseSeconds(-1, parameter);
                } else if (StringExtensions.equalsText("private", directive, true)) {
                    isPrivate = true;
                } else if (StringExtensions.equalsText("public", directive, true)) {
                    isPublic = true;
                } else if (StringExtensions.equalsText("must-revalidate", directive, true)) {
                    mustRevalidate = true;
                } else if (StringExtensions.equalsText("max-stale", directive, true)) {
                    // max-stale gives parseSeconds a fallback of Integer.MAX_VALUE rather than -1,
                    // unlike the other numeric directives.
                    maxStaleSeconds = ParseUtils.parseSeconds(Integer.MAX_VALUE, parameter);
                } else if (StringExtensions.equalsText("min-fresh", directive, true)) {
                    minFreshSeconds = ParseUtils.parseSeconds(-1, parameter);
                } else if (StringExtensions.equalsText("only-if-cached", directive, true)) {
                    onlyIfCached = true;
                } else if (StringExtensions.equalsText("no-transform", directive, true)) {
                    noTransform = true;
                } else if (StringExtensions.equalsText("immutable", directive, true)) {
                    immutable = true;
                }
            }
        }
        return new BookingRatingViewHolder(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, !canUseHeaderValue ? null : headerValue);
    }

    /**
     * Bit 1 of i10 sets enabled to true and bit 2 sets the label to null, whatever the caller
     * passed. For example, i10 = 3 gives an enabled click with no label. The receiver and onClick
     * must be non-null.
     */
    public static Modifier clickable(Modifier clickable, boolean z10, String str, Action onClick, int i10) {
        boolean z11 = (i10 & 1) != 0 ? true : z10;
        if ((i10 & 2) != 0) {
            str = null;
        }
        TypeChecks.checkParameter(clickable, "$this$clickable");
        TypeChecks.checkParameter(onClick, "onClick");
        return Checks.composed(clickable, androidx.compose.ui.platform.l_2.B, new ChipClickableModifier(z11, str, null, onClick, 1));
    }

    /**
     * Forwards to the seven-argument clickable with a null label. Bit 16 of i10 nulls the role,
     * and session must be non-null because the target checks it.
     */
    public static Modifier clickable$default(Modifier modifier, Session session, PressIndication indication, boolean z10, SemanticRole role, Action onClick, int i10) {
        return clickable(modifier, session, indication, z10, null, (i10 & 16) != 0 ? null : role, onClick);
    }
}
