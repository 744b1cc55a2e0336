/*
 * Holds four unrelated Function3 bodies in one class, chosen by switchId, and each body reads the
 * two captured values in its own way. Variant 0 forwards a BoxScope to ViewBinder.bindWithFlags
 * with the captured FlagHolder. Variants 1 and 2 are change operations that receive an applier, a
 * SlotWriter and a RememberManager. Variant 1 resolves a captured Anchor to a slot value and
 * inserts it through the applier at capturedKey. Variant 2 replaces the slot at capturedKey and
 * reports the new and old values to the RememberManager. The default variant emits a tagged,
 * start-aligned Box and calls the captured Function2 as its content.
 */
package app.picker;

import layout.BoxScope;
import layout.ColumnReceiver;
import layout.Boxes;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import flags.FlagHolder;

import runtime.ComposableLambda;
import runtime.Effects;

import ui.BoxAlignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import runtime.NodeApplier;
import runtime.ComposeIcons;
import runtime.ComposeScope;
import runtime.Composer;
import app.core.Anchor;
import app.core.RecomposeScopeImpl;
import app.core.RecomposeScopeOwner;
import app.core.RememberManager;
import app.core.RememberObserver;
import app.core.SlotWriter;

import app.layout.AppUtils;
import layoutnode.MeasurePolicyRef;

import binding.ViewBinder;

import androidx.compose.ui.unit.Density;
import units.Direction;

import androidx.compose.ui.platform.D0_2;
import androidx.compose.ui.platform.V_2;
import androidx.compose.ui.platform.a0_2;

import nodes.NodeSetters;
import nodes.UiNode;
import nodes.NodeFactory;

import composehelpers.LayoutSteps;

public final class InstitutionPickerSheetLambda extends Lambda implements Function3 {
    /**
     * Its meaning depends on switchId: flag bits in variant 0 and the default branch, an applier
     * insert index in variant 1, and a slot index in variant 2.
     */
    public final int capturedKey;
    /**
     * A FlagHolder, an Anchor, any slot value or a Function2, depending on switchId; each branch
     * casts it, so it must match the variant the object was built with.
     */
    public final Object capturedValue;
    /**
     * Values 0 to 2 select explicit cases, and every other value runs the ModalBottomSheetLayout
     * branch.
     */
    public final int switchId;

    /**
     * The parameter order (value, key, variant) differs from the field order, so callers must pass
     * the captured object first.
     */
    public InstitutionPickerSheetLambda(Object value, int key, int variant) {
        super(3);
        this.switchId = variant;
        this.capturedValue = value;
        this.capturedKey = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(this.switchId) {
            case 0: {
                BoxScope StripeImage = (BoxScope)obj;
                Composer composer = (Composer)obj2;
                int intValue = ((Number)obj3).intValue();
                TypeChecks.checkParameter(StripeImage, "$this$StripeImage");
                // Fills in the receiver's change state (4 changed, 2 unchanged) only when the
                // caller left bits 1–3 empty.
                if((intValue & 14) == 0) {
                    intValue |= composer.changed(StripeImage) ? 4 : 2;
                }
                if((intValue & 0x5B) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ComposeScope composeScope = ComposeIcons.INSTANCE;
                    // Because & binds tighter than |, the flags are (intValue & 14) | (capturedKey
                    // & 0x70); for example, intValue 6 and capturedKey 0x35 give 6 | 0x30 = 0x36.
                    ViewBinder.bindWithFlags(StripeImage, (FlagHolder)this.capturedValue, composer, intValue & 14 | this.capturedKey & 0x70);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NodeApplier applier = (NodeApplier)obj;
                SlotWriter slotWriter = (SlotWriter)obj2;
                RememberManager rememberManager = (RememberManager)obj3;
                TypeChecks.checkParameter(applier, "applier");
                TypeChecks.checkParameter(slotWriter, "slots");
                TypeChecks.checkParameter(rememberManager, "<anonymous parameter 2>");
                Anchor anchor = (Anchor)this.capturedValue;
                TypeChecks.checkParameter(anchor, "anchor");
                // The anchor is turned into a position in two steps, from anchor to indexOf result
                // and then through anchorIndex, before the group is looked up.
                int indexOf = slotWriter.indexOf(anchor);
                int anchorIndex = slotWriter.anchorIndex(indexOf);
                // If no group exists at that index, null is inserted; otherwise the slot at the
                // group's data index is read.
                Object value = ComposeIcons.containsGroup(slotWriter.groups, anchorIndex)
                        ? slotWriter.slots[slotWriter.dataIndex(slotWriter.groupIndex(slotWriter.groups, anchorIndex))]
                        : null;
                // The applier goes back up from the node it was filling before the value is
                // inserted at capturedKey.
                applier.up();
                applier.insert(this.capturedKey, value);
                return Unit.INSTANCE;
            }
            case 2: {
                NodeApplier applier2 = (NodeApplier)obj;
                SlotWriter slotWriter2 = (SlotWriter)obj2;
                RememberManager rememberManager2 = (RememberManager)obj3;
                TypeChecks.checkParameter(applier2, "<anonymous parameter 0>");
                TypeChecks.checkParameter(slotWriter2, "slots");
                TypeChecks.checkParameter(rememberManager2, "rememberManager");
                Object capturedValue = this.capturedValue;
                // A new RememberObserver is reported as remembered before the swap, and the object
                // it displaces is reported afterwards, so both sides of the replacement are
                // tracked.
                if(capturedValue instanceof RememberObserver) {
                    rememberManager2.remembering(((RememberObserver)capturedValue));
                }
                Object replaceObject = slotWriter2.replaceObject(this.capturedKey, capturedValue);
                // An old value that is both a RememberObserver and a RecomposeScopeImpl takes only
                // the forgetting path, because the checks are in an if/else chain.
                if(replaceObject instanceof RememberObserver) {
                    rememberManager2.forgetting(((RememberObserver)replaceObject));
                }
                else if(replaceObject instanceof RecomposeScopeImpl) {
                    RecomposeScopeImpl scope = (RecomposeScopeImpl)replaceObject;
                    RecomposeScopeOwner owner = scope.owner;
                    if(owner != null) {
                        scope.owner = null;
                        scope.block = null;
                        scope.trackedScope = null;
                        owner.disposed = true;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnReceiver ModalBottomSheetLayout = (ColumnReceiver)obj;
                Composer composer1 = (Composer)obj2;
                Number intValue1 = (Number)obj3;
                TypeChecks.checkParameter(ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
                // 0x51 is the same mask 81 used elsewhere: only the pattern 16 with a skipping
                // composer skips the content.
                if((intValue1.intValue() & 0x51) == 16 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                }
                else {
                    // The Box carries the test tag "BottomSheetContentTestTag" on a fresh modifier
                    // chain.
                    UiModifier modifierChain = a0_2.y(EmptyModifier.INSTANCE, "BottomSheetContentTestTag");
                    composer1.startReplaceableGroup(733328855);
                    BoxAlignment contentAlignment = Alignments.CENTER_START;
                    MeasurePolicyRef boxMeasurePolicy = Boxes.measurePolicy(contentAlignment, false, composer1);
                    composer1.startReplaceableGroup(-1323940314);
                    Density density = (Density)composer1.consume(V_2.e);
                    Direction layoutDirection = (Direction)composer1.consume(V_2.k);
                    D0_2 viewConfiguration = (D0_2)composer1.consume(V_2.p);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    ComposableLambda materializerOf = AppUtils.composableModifier(modifierChain);
                    // A non-NodeApplier applier stops here, as in the other node-emitting
                    // branches.
                    if(!(composer1.applier instanceof NodeApplier)) {
                        Effects.invalidApplier();
                        throw null;
                    }
                    composer1.startNode();
                    // The node is created on insert and reused on recomposition.
                    if(composer1.inserting) {
                        composer1.createNode(constructor);
                    }
                    else {
                        composer1.useNode();
                    }
                    composer1.reusing = false;
                    ComposeIcons.set(composer1, NodeSetters.SET_MEASURE_POLICY, boxMeasurePolicy);
                    ComposeIcons.set(composer1, NodeSetters.SET_DENSITY, density);
                    ComposeIcons.set(composer1, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
                    LayoutSteps.materialize(0, materializerOf, LayoutSteps.applyViewConfiguration(composer1, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer1), composer1, 2058660585);
                    // Shifts capturedKey right by 12 and keeps bits 1–3 as the content's flags:
                    // 0x6000 gives 6, and 0x7000 also gives 6 because bit 0 is dropped.
                    Integer integer0 = this.capturedKey >> 12 & 14;
                    ((Function2)this.capturedValue).invoke(composer1, integer0);
                    // These calls close the two replaceable groups, the node (the true call) and
                    // the group opened through materialize, in reverse order of opening.
                    composer1.endGroup(false);
                    composer1.endGroup(true);
                    composer1.endGroup(false);
                    composer1.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
