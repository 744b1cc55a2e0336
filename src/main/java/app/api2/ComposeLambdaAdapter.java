/*
 * Packs many small Compose callbacks into one Function2 class: the constructor stores a kind, two
 * captured objects and an int, and invoke switches on kind to run the matching body. Most kinds
 * are restart lambdas that ignore the Int argument and re-call a composable with the captured pair
 * and a refreshed changed mask. Others are content lambdas that skip when the composer allows it,
 * and kind 0 is a plain callback that fills passenger proposals. Kind 2 measures a subcomposed
 * slot by building a kind 1 instance, so those two work as a pair. Each kind reads the captured
 * int its own way: as a changed mask, an item index or a count.
 */
package app.api2;

import app.callbacks.ActionBarHelper;
import widgets.Placeholders;

import surfaces.Dimensions;
import runtime.ScopeHolder;
import surfaces.SurfaceLambda;
import surfaces.SurfaceLocals;
import surfaces.SurfaceStyle;
import surfaces.TextStyles;
import surfaces.TypeScale;

import runtime.NodeApplier;
import runtime.ComposeIcons;
import runtime.Composer;
import composition.ProvidedValue;

import T6.ContinuationB;
import E2.ScreenState;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import lazy.ContentScope;
import lazylayout.LazyState;
import app.ui.state.ItemContent;

import grids.GridState;

import app.scroll.Interval;
import intervals.ItemProvider;

import bindings.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import modifiers.Materializer;

import extensions.ViewExtensions;

import androidx.compose.ui.platform.D0_2;

import app.di3.ServiceLocator;

import app.model.CustomerProfile;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import components.ScreenParts;
import accounts.AccountItem;
import material.SheetState;
import common.ScreenComposables;
import inputs.InputField;
import labels.Labels;
import icons.IconSpec;
import signup.SignupState;
import text.TextStyling;
import summary.OrderSummary;
import trips.TripDetails;

import layout.Arrangements;
import layout.Columns;
import layout.ColumnReceiver;
import layout.ConstraintsScope;
import r0.LayoutScope;
import layout.Sizing;

import layoutnode.LayoutHelpers;
import measure.LayoutMeasurePolicy;
import layout.SubcomposeMeasureScope;

import androidx.compose.ui.unit.Density;
import units.Direction;
import units.Constraints;

import nodes.NodeFactory;
import nodes.UiNode;
import nodes.NodeSetters;

import ui.Alignments;
import ui.UiModifier;

import modifiers.Paddings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.json.JSONObject;

import passengers.PassengerFormatter;

import composables.ComposeFunctions;

import composehelpers.LayoutSteps;

// One two-argument lambda class whose body is chosen by kind.
public final class ComposeLambdaAdapter extends Lambda implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind and is cast inside each case, for example a
     * view model for kind 0 or a measure policy for kind 2.
     */
    public final Object first;
    /**
     * Captured int: a Compose changed mask in most kinds, the item index in kind 3 and the wanted
     * number of proposals in kind 0.
     */
    public final int changed;
    /**
     * Second captured value, cast per kind like first; in kinds 0 and 13 it holds the action that
     * runs after the body.
     */
    public final Object second;

    /**
     * General constructor: the last argument is the kind and the third is the changed value;
     * super(2) records the arity.
     */
    public ComposeLambdaAdapter(Object obj, Object obj2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Fixes kind 13 and stores the action in second and the screen state in first, the slots case
     * 13 reads them from.
     */
    public ComposeLambdaAdapter(Function0 action, ScreenState screenState, int i) {
        super(2);
        this.kind = 13;
        this.second = action;
        this.first = screenState;
        this.changed = i;
    }

    /**
     * Fixes kind 0 for the passenger proposal callback; i is the number of passengers wanted and
     * action runs once the proposals are set.
     */
    public ComposeLambdaAdapter(PassengerProfileViewModel passengerProfileViewModel, int i, Function0 action) {
        super(2);
        this.kind = 0;
        this.first = passengerProfileViewModel;
        this.changed = i;
        this.second = action;
    }

    /**
     * Reads the captured fields into locals once, then runs the case for kind; every case returns
     * Unit except 2, which returns the measure policy's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i = this.changed;
        switch (this.kind) {
            // Receives the default passenger and a list that is only null-checked; stores the
            // passenger on the payment request and resets the view model before rebuilding
            // proposals.
            case 0:
                CustomerProfile customerProfile = (CustomerProfile) obj;
                ArrayList arrayList = (ArrayList) obj2;
                TypeChecks.checkNotNullParameter(customerProfile, "defaultPassenger");
                TypeChecks.checkNotNullParameter(arrayList, "<anonymous parameter 1>");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator.getPaymentRequest().defaultPassenger = customerProfile;
                PassengerProfileViewModel passengerProfileViewModel = (PassengerProfileViewModel) obj4;
                passengerProfileViewModel.resetForDeeplink();
                // A count of 1 turns on single selection and adds no proposals; any other count
                // fills proposals up to i entries.
                if (i == 1) {
                    passengerProfileViewModel.singleSelection = true;
                } else {
                    if (ServiceLocator.getLoginRequest().isLoggedIn()) {
                        // Logged-in users get real profiles: the available list, sorted with
                        // SortComparator(0), is walked in order and each non-customer profile is
                        // added while proposals has fewer than i entries, so later candidates are
                        // skipped once the count is reached.
                        for (CustomerProfile customerProfile2 : (List<CustomerProfile>) CollectionsKt.sortedWith(ServiceLocator.getPaymentRequest().availableProfiles, new SortComparator(0))) {
                            if (!customerProfile2.isCustomer() && passengerProfileViewModel.getProposals().size() < i) {
                                passengerProfileViewModel.getProposals().add(customerProfile2);
                            }
                        }
                    } else {
                        // Guests get generated profiles, one per pass, until proposals reaches i;
                        // if the size already meets i, nothing is added.
                        while (passengerProfileViewModel.getProposals().size() < i) {
                            ServiceLocator serviceLocator2 = ServiceLocator.instance;
                            Iterator it = ServiceLocator.getPaymentRequest().availableProfiles.iterator();
                            // Finds the smallest customer profile id in the available list; an
                            // empty list throws NoSuchElementException. With ids 7, 3 and 9 the
                            // minimum is 3 and the new profile is built with 2, lower than every
                            // id scanned.
                            if (it.hasNext()) {
                                int i2 = ((CustomerProfile) it.next()).getCustomerProfileId();
                                while (it.hasNext()) {
                                    int i3 = ((CustomerProfile) it.next()).getCustomerProfileId();
                                    if (i2 > i3) {
                                        i2 = i3;
                                    }
                                }
                                // The new profile copies age segment and passenger group from the
                                // default passenger, gets a new map holding a copy of its
                                // requirements, and a fresh random UUID string.
                                CustomerProfile customerProfile3 = new CustomerProfile(new HashMap<>(), new JSONObject(), -1, i2 - 1, UUID.randomUUID().toString(), -1, "", "", "", null, "", "", customerProfile.getAgeSegment(), customerProfile.getPassengerGroup(), -1, new ArrayList<>(), new HashMap(customerProfile.getRequirements()), false);
                                passengerProfileViewModel.getProposals().add(customerProfile3);
                                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                                PassengerRepository paymentRequest = ServiceLocator.getPaymentRequest();
                                // The available list is replaced by a copy of proposals, so the
                                // next pass takes its minimum from the proposals only.
                                ArrayList arrayList2 = new ArrayList(passengerProfileViewModel.getProposals());
                                paymentRequest.getClass();
                                paymentRequest.availableProfiles = arrayList2;
                            } else {
                                throw new NoSuchElementException();
                            }
                        }
                    }
                    // Both multi-passenger paths end with single selection off; the action in
                    // second then runs on each path that does not throw.
                    passengerProfileViewModel.singleSelection = false;
                }
                ((Function0) obj3).invoke();
                return unit;
            // Content lambda built by kind 2: the Int argument masked by 11 equals 2 when the
            // inputs are unchanged, and only then, if the composer is skipping, is the body
            // skipped.
            case 1:
                Composer composer = (Composer) obj;
                // (i >> 6) & 112 moves a slice of the captured mask into the slot of the content's
                // first parameter; for i = 7168 it gives 112.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    ((Function3) obj4).invoke((ConstraintsScope) obj3, composer, Integer.valueOf((i >> 6) & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Measure step of a subcompose layout: the content in second is wrapped in a kind 1
            // adapter with a ConstraintsScope for these constraints, subcomposed under the Unit
            // slot id, and the resulting measurables go to the policy in first.
            case 2:
                SubcomposeMeasureScope subcomposeScope = (SubcomposeMeasureScope) obj;
                long constraints = ((Constraints) obj2).packedValue;
                TypeChecks.checkNotNullParameter(subcomposeScope, "$this$SubcomposeLayout");
                return ((LayoutMeasurePolicy) obj4).measure(subcomposeScope, subcomposeScope.subcompose(ViewExtensions.composableLambda(-1945019079, true, new ComposeLambdaAdapter((Function3) obj3, new ConstraintsScope(constraints, subcomposeScope), i, 1)), unit), constraints);
            // Lazy item content: first holds an interval whose value carries the item lambda,
            // second the item scope, and the captured int is the item index.
            case 3:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    ((ItemContent) ((Interval) obj4).value).item.invoke((ContentScope) obj3, Integer.valueOf(i), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Restart lambda: the Int argument is read and dropped, and the captured pair is
            // passed back with the mask i | 1 through updateChangedFlags. Kinds 5 to 9, 11 to 14,
            // 17 to 19, 24 to 27 and the default follow the same shape.
            case 4:
                ((Number) obj2).intValue();
                ComposeFunctions.listContent((Function1) obj4, (LazyState) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 5:
                ((Number) obj2).intValue();
                ComposeFunctions.gridContent((Function1) obj4, (GridState) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 6:
                ((Number) obj2).intValue();
                ScreenParts.labeledValue((String) obj4, (Pair) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 7:
                ((Number) obj2).intValue();
                ScreenParts.accountRow((AccountItem) obj4, (Function0) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 8:
                ((Number) obj2).intValue();
                ScreenParts.errorView((Throwable) obj4, (Function1) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 9:
                ((Number) obj2).intValue();
                ViewExtensions.sheetContent((SheetState) obj4, (Function1) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 10:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    // The remembered state holder is stored in the provider's holderState before
                    // the content in second is invoked with the provider; ((i << 3) & 112) | 8
                    // gives 120 for i = 14.
                    saveable.StateHolder stateHolder = app.util.ViewExtensionsKt.rememberStateHolder();
                    ItemProvider itemProvider = (ItemProvider) obj4;
                    itemProvider.holderState.setValue(stateHolder);
                    ((Function3) obj3).invoke(itemProvider, composer3, Integer.valueOf(((i << 3) & 112) | 8));
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((Number) obj2).intValue();
                ViewBinder.bindContent((LayoutScope) obj4, (ContinuationB) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 12:
                ((Number) obj2).intValue();
                ViewBinder.bindCallback((Function1) obj4, (ContinuationB) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 13:
                ((Number) obj2).intValue();
                ScreenComposables.screen((Function0) obj3, (ScreenState) obj4, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 14:
                ((Number) obj2).intValue();
                ScreenComposables.titledText((String) obj4, (String) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 15:
                ((Number) obj2).intValue();
                // Same restart shape, but the mask is passed as i | 1 directly rather than through
                // updateChangedFlags.
                PassengerFormatter.passengerList((List) obj4, (Collection) obj3, (Composer) obj, i | 1);
                return unit;
            // Slot content: a null callback in first emits a spacer with the modifier in second,
            // otherwise the callback runs; the branches sit in replaceable groups with different
            // keys, so switching between them replaces the group's content instead of reusing its
            // slots.
            case 16:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    Function2 errorCallback = (Function2) obj4;
                    if (errorCallback == null) {
                        composer4.startReplaceableGroup(1275643833);
                        Placeholders.spacer((UiModifier) obj3, composer4, (i >> 3) & 14);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceableGroup(1275643903);
                        errorCallback.invoke(composer4, Integer.valueOf((i >> 6) & 14));
                        composer4.end(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 17:
                ((Number) obj2).intValue();
                PassengerFormatter.inputRow((InputField) obj4, (Function2) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 18:
                ((Number) obj2).intValue();
                Labels.iconLabel((IconSpec) obj4, (String) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 19:
                ((Number) obj2).intValue();
                ViewBinder.bindVerification((String) obj4, (LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            // Provides the body style from the type scale in first to the content in second,
            // wrapped in a SurfaceLambda of kind 5 with the captured mask.
            case 20:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.getSkipping()) {
                    TextStyles.provideTextStyle(((TypeScale) obj4).bodyStyle, ViewExtensions.composableLambda(composer5, 181426554, new SurfaceLambda((Function2) obj3, i, 5)), composer5, 48);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Emits a column layout node inline: the modifier in first gets vertical padding of
            // Dimensions.verticalPadding and full width, then density, layout direction and view
            // configuration are read from composition locals and set on the node.
            case 21:
                UiModifier modifier = (UiModifier) obj4;
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    float f = Dimensions.verticalPadding;
                    UiModifier columnModifier = LayoutHelpers.attach(Paddings.padding(modifier, 0.0f, f, 1).then(Sizing.FILL_WIDTH), LayoutHelpers.localModifier(composer6));
                    Function3 suspendFunction3 = (Function3) obj3;
                    composer6.startReplaceableGroup(-483455358);
                    layoutnode.MeasurePolicyRef measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer6);
                    composer6.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer6.consume(androidx.compose.ui.platform.V_2.e);
                    Direction layoutDirection = (Direction) composer6.consume(androidx.compose.ui.platform.V_2.k);
                    D0_2 viewConfiguration = (D0_2) composer6.consume(androidx.compose.ui.platform.V_2.p);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    Materializer materialized = LayoutHelpers.materializerOf(columnModifier);
                    // The node can only be emitted under a NodeApplier; any other applier ends in
                    // ComposeIcons.invalidApplier and the throw.
                    if (!(composer6.applier instanceof NodeApplier)) {
                        ComposeIcons.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused, and reusing is cleared before the setters run.
                    if (composer6.inserting) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    composer6.reusing = false;
                    ComposeIcons.set(composer6, NodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeIcons.set(composer6, NodeSetters.setDensity, density);
                    ComposeIcons.set(composer6, NodeSetters.setLayoutDirection, layoutDirection);
                    // The materialized modifier is applied after the setters, then the content in
                    // second runs in ColumnReceiver with ((i >> 6) & 112) | 6, which is 118 for i
                    // = 7168.
                    materialized.invoke(LayoutSteps.setConfigurationAndWrap(composer6, viewConfiguration, NodeSetters.setViewConfiguration, composer6, composer6), composer6, 0);
                    composer6.startReplaceableGroup(2058660585);
                    suspendFunction3.invoke(ColumnReceiver.INSTANCE, composer6, Integer.valueOf(((i >> 6) & 112) | 6));
                    // Groups and the node opened above have no matching end in this method, so
                    // their closing rests on LayoutSteps.endLayout; starts here and the ends there
                    // must change together.
                    LayoutSteps.endLayout(composer6, false, true, false, false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Runs the content in first with the scope held by second; (i >> 9) & 112 picks a
            // higher slice of the mask than kind 1 does.
            case 22:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    ((Function3) obj4).invoke(((ScopeHolder) obj3).scope, composer7, Integer.valueOf((i >> 9) & 112));
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Provides the surface style in first through SurfaceLocals.current around the content
            // in second, with 8 ORed into the slice (i >> 15) & 112.
            case 23:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    ComposeIcons.provideValues(new ProvidedValue[]{SurfaceLocals.current.provides((SurfaceStyle) obj4)}, (Function2) obj3, composer8, 8 | ((i >> 15) & 112));
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 24:
                ((Number) obj2).intValue();
                TextStyles.provideTextStyle((TextStyling) obj4, (Function2) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 25:
                ((Number) obj2).intValue();
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.d((SignupState) obj4, (Function1) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 26:
                ((Number) obj2).intValue();
                // The provided values are copied into a new array with Arrays.copyOf, so the
                // callee receives a new array rather than the captured one.
                ProvidedValue[] values = (ProvidedValue[]) obj4;
                ComposeIcons.provideValues((ProvidedValue[]) Arrays.copyOf(values, values.length), (Function2) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            case 27:
                ((Number) obj2).intValue();
                com.stripe.android.financialconnections.features.partnerauth.b_2.b((UiModifier) obj4, (String) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
            // Shows the action bar with the value read from the partner auth state and the action
            // in second; (i << 6) & 7168 moves the mask slice up, so i = 112 gives 7168, and the
            // trailing 3 is passed as is.
            case 28:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer9.getSkipping()) {
                    ActionBarHelper.ActionBar(false, 0.0f, ((PartnerAuthState) obj4).d(), (Function0) obj3, composer9, (i << 6) & 7168, 3);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Any kind not matched above, including values above 28, lands here as a restart
            // lambda.
            default:
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.d((OrderSummary) obj4, (TripDetails) obj3, (Composer) obj, ComposeIcons.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
