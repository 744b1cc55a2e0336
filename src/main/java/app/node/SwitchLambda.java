/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor fixes an
 * id and a captured target; invoke switches on the id, casts its argument and the target to the
 * types that branch expects, and runs it. Branches cover drawing, building serializer descriptors,
 * merging alignment lines, converting colors, choosing animation specs, screen actions and scroll
 * position updates. Most branches return VoidResult.INSTANCE; the rest return a disposable,
 * string, Boolean, size, color, spec, label or float. The lambda keeps no state of its own; any
 * lasting effect is written into the target.
 */
package app.node;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import anchors.BoundsHolder;
import app.animation.AnimationScope;
import animcore.LabColor;
import app.bindings.MultiLayoutBinding;
import app.contact.PaymentMode;
import com.kizitonwose.calendarview.ui.CalendarAdapter;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import channels.Signal;
import app.api.parse.BookingRatingViewHolder;
import codes.CodeValidationController;
import kotlin.collections.CollectionsKt;
import colorspace.ColorSpaceList;
import colorspace.ColorSpaceRef;
import completion.CompletionHandle;
import content.ContentHandle;
import conversions.Conversions;
import descriptorfactory.DescriptorFactory;
import descriptors.BuilderDefaults;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;
import effects.EffectDisposable;
import enterexit.AnimationValue;
import enterexit.ColorMath;
import enterexit.DefaultSpecs;
import enterexit.EnterExitSpec;
import enterexit.SizeTracker;
import enterexit.VisibilityState;
import geometry.PackedSize;
import graphics.ColorFactory;
import graphics.ColorValue;
import input.PointerSession;
import app.touch.TouchHandler;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.rideinfo.paymentinvoice.BookingPaymentInvoiceActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jsonencoding.TreeEncoder;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import runtime.TypeChecks;
import app.localization.LocaleBundle;
import app.localization.LocaleContext;
import localization.ValueHolder;
import logging.Logger;
import kotlin.ranges.RangesKt;
import measure.AlignmentKey;
import measure.CoordinateUtils;
import layout.LayoutCoordinates;
import nodes.AlignmentLines;
import nodes.AlignmentOwner;
import nodes.Coordinator;
import observers.UpdateObserver;
import painting.PaintScope;
import map.PassengerFormatter;
import registry.EntryRegistry;
import results.VoidResult;
import kotlin.math.MathKt;
import app.compose.EffectScope;
import handles.ObserverHandle;
import androidx.compose.runtime.State;
import state.SavedEntry;
import scrolling.EdgeEffects;
import z.D0_2;
import app.api2.ReservationData;
import semantics.SemanticsHelpers;
import semantics.SemanticsScope;
import semantics.SemanticsValue;
import serialimpl.GeneratedDescriptor;
import serialimpl.ObjectSerializerImpl;
import serialimpl.StringSerializer;
import serializers.OpenSerializer;
import geometry.Rect;
import geometry.Sizes;
import translations.TranslationStore;
import views.ViewCompatHelper;
import app.util.ViewExtensions;

public final class SwitchLambda extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Selects the branch of invoke; any value outside 0 to 27 runs the default branch.
     */
    public final int id;

    /**
     * Object captured for the branch chosen by id. Each branch casts it to its own type, so a
     * target of the wrong type fails with ClassCastException on the first invoke.
     */
    public final Object target;

    public SwitchLambda(int id, Object target) {
        // Declares an arity of one to the Lambda base.
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                PaintScope drawScope = (PaintScope) obj;
                // Draws the target's root node into the given paint scope.
                TypeChecks.checkParameter(drawScope, "$this$null");
                ((VectorRoot) this.target).root.draw(drawScope);
                return VoidResult.INSTANCE;
            }
            case 1: {
                TypeChecks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                // The scope is only checked. The branch returns a new disposable built from 11 and
                // the captured handle.
                return new EffectDisposable(11, (ObserverHandle) this.target);
            }
            case 2: {
                String str = (String) obj;
                TypeChecks.checkParameter(str, "code");
                CodeValidationController controller = (CodeValidationController) this.target;
                MultiLayoutBinding binding = (MultiLayoutBinding) controller.binding;
                PUIButtonPrimary validateButton = (PUIButtonPrimary) binding.contentView;
                TypeChecks.checkExpression(validateButton, "btnCodeValidationValidate");
                // The validate button is enabled only once a code arrives. The new click listener
                // captures the controller and this code and replaces the listener set for any
                // earlier code, so a click acts on the latest code.
                ViewExtensions.enable(validateButton);
                ((PUIButtonPrimary) binding.contentView).setOnClickListener(new BookingRatingViewHolder(controller, 15, str));
                return VoidResult.INSTANCE;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                ((CompletionHandle) this.target).onCompletion();
                return VoidResult.INSTANCE;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = (ImageView) this.target;
                // A null bitmap hides the view with GONE (8) so it takes no space. A non-null one
                // makes it VISIBLE (0) before the image is set.
                if (bitmap != null) {
                    imageView.setVisibility(0);
                    imageView.setImageBitmap(bitmap);
                }
                else {
                    imageView.setVisibility(8);
                }
                return VoidResult.INSTANCE;
            }
            case 5: {
                applyMonthLayout((ViewGroup) obj);
                return VoidResult.INSTANCE;
            }
            case 6: {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                TypeChecks.checkParameter(builder, "$this$buildSerialDescriptor");
                // The descriptor gets two elements in order: a string-typed type entry, then a
                // value entry whose serial name wraps the base class's qualified name. For
                // example, base class pkg.Shape gives
                // kotlinx.serialization.Polymorphic<pkg.Shape>.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
                OpenSerializer serializer = (OpenSerializer) this.target;
                DescriptorBuilder.element(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + ((ClassReference) serializer.baseClass).getQualifiedName() + '>', DescriptorKind.OPEN, new Descriptor[0], BuilderDefaults.EMPTY));
                List annotations = serializer.annotations;
                TypeChecks.checkParameter(annotations, "<set-?>");
                // The serializer's annotation list becomes the builder's annotations.
                builder.annotations = annotations;
                return VoidResult.INSTANCE;
            }
            case 7: {
                MotionEvent motionEvent = (MotionEvent) obj;
                TypeChecks.checkParameter(motionEvent, "motionEvent");
                TouchHandler touchHandler = (TouchHandler) this.target;
                Function1 listCallback = touchHandler.onTouchEvent;
                // If the handler's callback was never set, throwUninitialized is reached and the
                // branch ends in a throw. It never returns without delivering the event.
                if (listCallback != null) {
                    listCallback.invoke(motionEvent);
                    return VoidResult.INSTANCE;
                }
                TypeChecks.throwUninitialized("onTouchEvent");
                throw null;
            }
            case 8: {
                Throwable th2 = (Throwable) obj;
                PointerSession session = (PointerSession) this.target;
                CancellableContinuation continuation = session.continuation;
                // Any pending continuation is cancelled with the given cause. The field is cleared
                // afterwards, so a second call finds null and cancels nothing.
                if (continuation != null) {
                    continuation.cancel(th2);
                }
                session.continuation = null;
                return VoidResult.INSTANCE;
            }
            case 9: {
                int intValue = ((Number) obj).intValue();
                DescriptorImpl descriptor = (DescriptorImpl) this.target;
                // Formats element i as its name, a colon and the serial name of its descriptor. An
                // index beyond elementNames throws ArrayIndexOutOfBoundsException.
                return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].getSerialName();
            }
            case 10: {
                DescriptorBuilder builder2 = (DescriptorBuilder) obj;
                TypeChecks.checkParameter(builder2, "$this$buildSerialDescriptor");
                // Adds no elements; it only hands the object serializer's annotations to the
                // builder.
                List annotations2 = (List) ((ObjectSerializerImpl) this.target).annotations;
                TypeChecks.checkParameter(annotations2, "<set-?>");
                builder2.annotations = annotations2;
                return VoidResult.INSTANCE;
            }
            case 11: {
                int intValue2 = ((Number) obj).intValue();
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) this.target;
                // Same format as branch 9, but the element descriptor comes from
                // getElementDescriptor instead of an array.
                return generatedDescriptor.names[intValue2] + ": " + generatedDescriptor.getElementDescriptor(intValue2).getSerialName();
            }
            case 12: {
                AlignmentOwner childOwner = (AlignmentOwner) obj;
                TypeChecks.checkParameter(childOwner, "childOwner");
                // An unplaced child contributes nothing. A child whose lines are dirty is laid out
                // first, so the values read below are current.
                if (childOwner.isPlaced()) {
                    if (childOwner.getLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    AlignmentLines alignmentLines = (AlignmentLines) this.target;
                    Iterator iterator = childOwner.getLines().values.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Each of the child's own lines is added with its int value and the
                        // child's coordinator as the place it was measured.
                        AlignmentLines.addAlignmentLine(alignmentLines, (AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), childOwner.getCoordinator());
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached
                    Coordinator coordinator = childOwner.getCoordinator().wrappedBy;
                    TypeChecks.checkNotNull(coordinator);
                    // The loop stops at the owner's own coordinator, so lines held there are not
                    // re-added. checkNotNull asserts each link on the way.
                    while (!TypeChecks.areEqual(coordinator, alignmentLines.owner.getCoordinator())) {
                        for (AlignmentKey key : (Set<AlignmentKey>) alignmentLines.getValues(coordinator).keySet()) {
                            AlignmentLines.addAlignmentLine(alignmentLines, key, alignmentLines.getValue(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        TypeChecks.checkNotNull(coordinator);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                SavedEntry event = (SavedEntry) obj;
                TypeChecks.checkParameter(event, "it");
                ((EntryRegistry) this.target).register(event);
                // Always returns Boolean.TRUE after registering the entry.
                return Boolean.TRUE;
            }
            case 14: {
                JsonElement node = (JsonElement) obj;
                TypeChecks.checkParameter(node, "node");
                TreeEncoder encoder = (TreeEncoder) this.target;
                // The element is stored under the most recent tag. An empty tag list makes
                // CollectionsKt.last throw NoSuchElementException.
                encoder.putElement((String) CollectionsKt.last(encoder.tags), node);
                return VoidResult.INSTANCE;
            }
            case 15: {
                State state = (State) ((SizeTracker) this.target).sizes.get(obj);
                // A key with no tracked state yields a PackedSize of 0 rather than null.
                return new PackedSize(state != null ? ((PackedSize) state.getValue()).packed : 0L);
            }
            case 16: {
                LabColor labColor = (LabColor) obj;
                TypeChecks.checkParameter(labColor, "it");
                double lightness = labColor.lightness;
                double exponent = 3.0F;
                // Each Lab component is cubed first; Math.pow keeps the sign, so -0.5 becomes
                // -0.125. The three rows of ColorMath.matrix then turn the cubes into three
                // channel values.
                float l = (float) Math.pow(lightness, exponent);
                float m = (float) Math.pow(labColor.greenRed, exponent);
                float s = (float) Math.pow(labColor.blueYellow, exponent);
                float[] matrix = ColorMath.matrix;
                float first = ColorMath.multiply(0, l, m, s, matrix);
                float second = ColorMath.multiply(1, l, m, s, matrix);
                float third = ColorMath.multiply(2, l, m, s, matrix);
                // Alpha is clamped to 0..1 and each channel to -2..2 before the color is built in
                // the working space and converted to the target color space. For example, alpha
                // 1.3 becomes 1.0 and a channel of 2.5 becomes 2.0.
                float alpha = RangesKt.coerceIn(labColor.alpha, 0.0f, 1.0f);
                long color = ColorValue.convert(ColorFactory.create(RangesKt.coerceIn(first, -2.0f, 2.0f), RangesKt.coerceIn(second, -2.0f, 2.0f), RangesKt.coerceIn(third, -2.0f, 2.0f), alpha, ColorSpaceList.WORKING), (ColorSpaceRef) this.target);
                return new ColorValue(color);
            }
            case 17: {
                AnimationScope animatedVisibilityScope2 = (AnimationScope) obj;
                TypeChecks.checkParameter(animatedVisibilityScope2, "$this$null");
                app.animation.AnimationValue spec = null;
                // Entering (PreEnter to Visible) uses the enter transition's spec, and exiting
                // (Visible to PostExit) uses the exit transition's. Any other state pair uses
                // DEFAULT.
                if (animatedVisibilityScope2.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    AnimationValue enterValue = (AnimationValue) ((EnterExitSpec) this.target).enterTransition.getValue();
                    if (enterValue != null) {
                        spec = enterValue.spec;
                    }
                }
                else if (animatedVisibilityScope2.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
                    AnimationValue exitValue = (AnimationValue) ((EnterExitSpec) this.target).exitTransition.getValue();
                    if (exitValue != null) {
                        spec = exitValue.spec;
                    }
                }
                else {
                    spec = DefaultSpecs.DEFAULT;
                }
                // An absent transition leaves spec null, which also falls back to DEFAULT.
                return spec == null ? DefaultSpecs.DEFAULT : spec;
            }
            case 18: {
                SemanticsScope fakeSemanticsNode = (SemanticsScope) obj;
                TypeChecks.checkParameter(fakeSemanticsNode, "$this$fakeSemanticsNode");
                // Copies the captured value into the fake semantics node's property.
                SemanticsHelpers.setProperty(fakeSemanticsNode, ((SemanticsValue) this.target).value);
                return VoidResult.INSTANCE;
            }
            case 19: {
                // Nothing happens when the argument is false.
                if (((Boolean) obj).booleanValue()) {
                    ((UpdateObserver) this.target).getClass();
                    io.sentry.android.core.performance.c_2 tracker = LocaleContext.tracker;
                    // Without the tracker, only an error is reported and no version check runs.
                    if (tracker == null) {
                        Logger.reportError("Phrase has not been initialized");
                    }
                    if (tracker != null) {
                        LocaleBundle bundle = (LocaleBundle) tracker.t;
                        String localeHash = bundle.getLocaleCode();
                        TranslationStore store = (TranslationStore) tracker.o;
                        store.getClass();
                        TypeChecks.checkParameter(localeHash, "localeHash");
                        // The stored version is read from preferences using the locale hash as key
                        // and compared with the first value of LocaleContext.delegate. If both are
                        // null, as when nothing is stored and there is no delegate, they count as
                        // equal and nothing is loaded.
                        String cachedVersion = store.preferences.getString(localeHash, null);
                        ValueHolder instance = LocaleContext.delegate;
                        String updatedVersion = instance != null ? (String) instance.first : null;
                        if (TypeChecks.areEqual(cachedVersion, updatedVersion)) {
                            Logger.log(4, "No pending updates available for: " + Conversions.describe(bundle), null);
                        }
                        else {
                            Logger.log(4, "Loading pending update for: " + Conversions.describe(bundle), null);
                            // Only a differing version hands the bundle to the tracker.
                            tracker.a(bundle);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                PaymentMode paymentMode = (PaymentMode) obj;
                TypeChecks.checkParameter(paymentMode, "it");
                // Returns the label for the payment mode, resolved through PassengerFormatter with
                // the captured activity.
                return PassengerFormatter.getPaymentModeLabel((BookingPaymentInvoiceActivity) this.target, paymentMode.mode);
            }
            case 21: {
                Throwable th3 = (Throwable) obj;
                ((ContentHandle) this.target).onCompletion();
                return VoidResult.INSTANCE;
            }
            case 22: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                TypeChecks.checkParameter(coordinates, "it");
                // Stores the node's bounds relative to the root, overwriting the bounds from the
                // previous call.
                Rect bounds = CoordinateUtils.boundsInRoot(coordinates);
                ((BoundsHolder) this.target).bounds = bounds;
                return VoidResult.INSTANCE;
            }
            case 23: {
                ReservationData result = (ReservationData) obj;
                final SearchAutocompleteActivity activity = (SearchAutocompleteActivity) this.target;
                // A result finishes the screen, first passing the position back when isFromInput
                // is set. A null result keeps the screen open and shows a long toast instead.
                if (result != null) {
                    if (activity.isFromInput != null) {
                        SearchAutocompleteActivity.finishWithPosition(activity, result);
                    }
                    activity.finish();
                }
                else {
                    Toast.makeText(activity, "Adresse introuvable", 1).show();
                }
                return VoidResult.INSTANCE;
            }
            case 24: {
                ((CreditCardAddWalletActivity) this.target).finish();
                return VoidResult.INSTANCE;
            }
            case 25: {
                ((SepaAddWalletActivity) this.target).finish();
                return VoidResult.INSTANCE;
            }
            case 26: {
                long packedSize = ((PackedSize) obj).packed;
                EdgeEffects effects = (EdgeEffects) this.target;
                // containerSize is refreshed on every call, but the edge effects are resized and
                // updated only when the new size differs.
                boolean sizeChanged = !Sizes.equal(Conversions.toSize(packedSize), effects.containerSize);
                effects.containerSize = Conversions.toSize(packedSize);
                if (sizeChanged) {
                    // Top and bottom effects get the upper and lower 32 bits of the packed size in
                    // that order; left and right get them swapped. Packed (1080 << 32) | 1920
                    // gives top (1080, 1920) and left (1920, 1080). The negation effects match
                    // their counterparts.
                    effects.topEffect.setSize((int)(packedSize >> 32), (int)(packedSize & 4294967295L));
                    effects.bottomEffect.setSize((int)(packedSize >> 32), (int)(packedSize & 4294967295L));
                    effects.leftEffect.setSize((int)(packedSize & 4294967295L), (int)(packedSize >> 32));
                    effects.rightEffect.setSize((int)(packedSize & 4294967295L), (int)(packedSize >> 32));
                    effects.topEffectNegation.setSize((int)(packedSize >> 32), (int)(packedSize & 4294967295L));
                    effects.bottomEffectNegation.setSize((int)(packedSize >> 32), (int)(packedSize & 4294967295L));
                    effects.leftEffectNegation.setSize((int)(packedSize & 4294967295L), (int)(packedSize >> 32));
                    effects.rightEffectNegation.setSize((int)(packedSize & 4294967295L), (int)(packedSize >> 32));
                }
                if (sizeChanged) {
                    // updateEffects runs before invalidateEffects, and both run only after every
                    // effect has its new size.
                    effects.updateEffects();
                    effects.invalidateEffects();
                }
                return VoidResult.INSTANCE;
            }
            case 27: {
                TypeChecks.checkParameter((PaintScope) obj, "$this$drawBehind");
                Object drawResult = VoidResult.INSTANCE;
                ((Signal) this.target).send(drawResult);
                return drawResult;
            }
            default: {
                float floatValue = ((Number) obj).floatValue();
                D0_2 position = (D0_2) this.target;
                // Adds the delta and the leftover fraction to the current integer value, then
                // clamps the sum to 0..max.
                float f = floatValue + position.getCurrentValue() + position.accumulator;
                float c = RangesKt.coerceIn(f, 0.0f, ((Number) position.maxValue.getValue()).intValue());
                boolean z = f != c;
                float f2 = c - position.getCurrentValue();
                // Example with max 100: current 10, accumulator 0.3 and delta 2.4 give f 12.7, f2
                // 2.7, round 3, new value 13, accumulator -0.3, and a return of 2.4. With current
                // 98, accumulator 0 and delta 5, 103 clamps to 100, giving f2 2, new value 100 and
                // a return of 2.
                int round = MathKt.roundToInt(f2);
                position.valueState.setValue(Integer.valueOf(position.getCurrentValue() + round));
                // The fractional remainder is carried over to the next delta
                position.accumulator = f2 - ((float) round);
                // The whole delta counts as consumed unless clamping occurred; then only f2, the
                // distance actually moved, is returned.
                return z ? f2 : floatValue;
            }
        }
    }

    /**
     * Copies the calendar view's month padding onto the root as relative start/end padding. Its
     * month margins go into new wrap-content MarginLayoutParams, which replace the root's existing
     * layout params.
     */
    public void applyMonthLayout(ViewGroup root) {
        TypeChecks.checkParameter(root, "root");
        CalendarAdapter adapter = (CalendarAdapter) this.target;
        int monthPaddingStart = adapter.calendarView.getMonthPaddingStart();
        int monthPaddingTop = adapter.calendarView.getMonthPaddingTop();
        int monthPaddingEnd = adapter.calendarView.getMonthPaddingEnd();
        int monthPaddingBottom = adapter.calendarView.getMonthPaddingBottom();
        WeakHashMap viewMap = ViewCompatHelper.cache;
        root.setPaddingRelative(monthPaddingStart, monthPaddingTop, monthPaddingEnd, monthPaddingBottom);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.bottomMargin = adapter.calendarView.getMonthMarginBottom();
        params.topMargin = adapter.calendarView.getMonthMarginTop();
        params.setMarginStart(adapter.calendarView.getMonthMarginStart());
        params.setMarginEnd(adapter.calendarView.getMonthMarginEnd());
        root.setLayoutParams(params);
    }
}
