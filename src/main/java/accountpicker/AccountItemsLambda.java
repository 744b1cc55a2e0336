/*
 * Single-argument callback over one stored list, where kind chooses between index lookups and
 * placement passes. Some kinds map an item index to a key: account field n, a continuation key, or
 * an identifier joined with a detail id. Several others only index the list and return null. The
 * placement kinds walk the list in order and place each element at the origin or at a stored
 * offset. Kind 4 uses an animated and possibly reversed position and may launch an offset
 * animation. Kind 14 calls every stored function with the given state.
 */
package accountpicker;

import E.PlaceableInfo;

import I7.ListEntry;
import I7.ServiceInfoCreator;

import T6.ContinuationB;

import java.util.List;

import r0.LayoutPlaceable;
import r0.LayoutScope;

import t7.EntryDetails;

public final class AccountItemsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 17 have their own cases; any other value runs the default branch, which places
     * every placeable at the origin with placeAt.
     */
    public final int kind;
    public final List items;

    public AccountItemsLambda(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        String str = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 0;
        List list = this.items;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 give the same result: the key of the account at the index is its
                // field n.
                com.stripe.android.financialconnections.model.x_2 account = (com.stripe.android.financialconnections.model.x_2) list.get(((Number) obj).intValue());
                runtime.TypeChecks.checkNotNullParameter(account, "it");
                return account.n;
            case 1:
                // The lookup result is discarded but still throws for an index outside the list;
                // null is then returned as the item type, as in kinds 3, 5, 7, 8 and 16.
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                com.stripe.android.financialconnections.model.x_2 account2 = (com.stripe.android.financialconnections.model.x_2) list.get(((Number) obj).intValue());
                runtime.TypeChecks.checkNotNullParameter(account2, "it");
                return account2.n;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                LayoutScope layoutScope = (LayoutScope) obj;
                runtime.TypeChecks.checkNotNullParameter(layoutScope, "$this$invoke");
                int size = list.size();
                // Items are placed in list order, and each item's placeables are placed in their
                // own list order.
                for (int i2 = 0; i2 < size; i2++) {
                    E.MeasuredItem measuredItem = (E.MeasuredItem) list.get(i2);
                    measuredItem.getClass();
                    List list2 = measuredItem.placeables;
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        LayoutPlaceable layoutPlaceable = (LayoutPlaceable) list2.get(i3);
                        boolean z = measuredItem.isVertical;
                        // Size along the main axis: height when vertical, width otherwise.
                        int i4 = z ? layoutPlaceable.height : layoutPlaceable.width;
                        // The last start position at which the placeable still fits: endBound 300
                        // and size 50 give 250.
                        int i5 = measuredItem.endBound - i4;
                        y.AnimationValue inserter = measuredItem.getAnimationSpec(i3);
                        // Without an animation spec or item info, the item's own offset is used
                        // unchanged.
                        long j = measuredItem.offset;
                        // the offset animation is only started while the item lies within the bounds
                        animation:
                        if (inserter != null) {
                            E.ItemAnimator itemAnimator = measuredItem.animator;
                            itemAnimator.getClass();
                            Object obj3 = measuredItem.key;
                            runtime.TypeChecks.checkNotNullParameter(obj3, "key");
                            // Item info is found by the item's key, so an item that is not tracked
                            // by the animator is placed at its static offset.
                            E.ItemInfo itemInfo = (E.ItemInfo) itemAnimator.keyToItemInfo.get(obj3);
                            if (itemInfo != null) {
                                PlaceableInfo placeableInfo = (PlaceableInfo) itemInfo.placeableInfos.get(i3);
                                long j2 = ((app.unit.PackedOffset) placeableInfo.animatedOffset.currentValue()).packed;
                                long j3 = itemInfo.offsetDelta;
                                // The high and low 32-bit halves of the current animated value and
                                // the item delta are added separately and joined with b_2.h,
                                // giving the placement position.
                                j = android.support.v4.media.session.b_2.h(((int) (j2 >> 32)) + ((int) (j3 >> 32)), ((int) (j2 & 4294967295L)) + ((int) (j3 & 4294967295L)));
                                long j4 = placeableInfo.targetOffset;
                                long j5 = itemInfo.offsetDelta;
                                // The animation target is shifted by the same delta, so that it
                                // can be compared with the bounds.
                                long h2 = android.support.v4.media.session.b_2.h(((int) (j4 >> 32)) + ((int) (j5 >> 32)), ((int) (j4 & 4294967295L)) + ((int) (j5 & 4294967295L)));
                                if (((Boolean) placeableInfo.inProgress.getValue()).booleanValue()) {
                                    // The launch is skipped only when both tests hold. For
                                    // example, with startBound 0 and limit 250, a target of 300
                                    // and a current position of 100 still launch, while a target
                                    // of 300 and a current position of -10 do not.
                                    if (itemAnimator.mainAxisOf(h2) > i5 || itemAnimator.mainAxisOf(j) >= i5) {
                                        int targetPosition = itemAnimator.mainAxisOf(h2);
                                        int startBound = measuredItem.startBound;
                                        if (targetPosition < startBound || itemAnimator.mainAxisOf(j) <= startBound) {
                                            break animation;
                                        }
                                    }
                                    // The animation runs in the animator's scope, so placement
                                    // continues without waiting for it.
                                    E.OffsetAnimationBlock animationBlock = new E.OffsetAnimationBlock(placeableInfo, null);
                                    scopes.Launcher.launch(itemAnimator.scope, null, 0, animationBlock, 3);
                                }
                            }
                        }
                        // Reversed layouts mirror the position along the main axis inside
                        // layoutSize: vertical, size 500, y 100 and height 50 give y 350, with x
                        // kept. Horizontal mirrors x with the width.
                        if (measuredItem.reverseLayout) {
                            int i6 = measuredItem.layoutSize;
                            int i7 = app.unit.PackedOffset.stable;
                            int i8;
                            if (z) {
                                i8 = (int) (j >> 32);
                            } else {
                                i8 = (i6 - ((int) (j >> 32))) - (z ? layoutPlaceable.height : layoutPlaceable.width);
                            }
                            j = android.support.v4.media.session.b_2.h(i8, z ? (i6 - ((int) (j & 4294967295L))) - (z ? layoutPlaceable.height : layoutPlaceable.width) : (int) (j & 4294967295L));
                        }
                        // The item's visual offset is added half by half on top of the computed
                        // position.
                        long j6 = measuredItem.visualOffset;
                        // Horizontal items are placed with placeRelativeWithLayer and vertical
                        // ones with placeWithLayer.
                        if (!z) {
                            int i9 = app.unit.PackedOffset.stable;
                            LayoutScope.placeRelativeWithLayer(layoutScope, layoutPlaceable, android.support.v4.media.session.b_2.h(((int) (j >> 32)) + ((int) (j6 >> 32)), ((int) (j & 4294967295L)) + ((int) (j6 & 4294967295L))));
                        } else {
                            int i10 = app.unit.PackedOffset.stable;
                            LayoutScope.placeWithLayer(layoutScope, layoutPlaceable, android.support.v4.media.session.b_2.h(((int) (j >> 32)) + ((int) (j6 >> 32)), ((int) (j & 4294967295L)) + ((int) (j6 & 4294967295L))));
                        }
                    }
                }
                return unit;
            case 5:
                list.get(((Number) obj).intValue());
                return null;
            case 6:
                // The key is the continuation's key field, so each index maps to that element's
                // key.
                ContinuationB continuationB = (ContinuationB) list.get(((Number) obj).intValue());
                runtime.TypeChecks.checkNotNullParameter(continuationB, "it");
                return continuationB.key;
            case 7:
                list.get(((Number) obj).intValue());
                return null;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                runtime.TypeChecks.checkNotNullParameter(layoutScope2, "$this$layout");
                int size3 = list.size();
                for (int i10 = 0; i10 < size3; i10++) {
                    // Kinds 9 and 12 place every placeable at relative origin 0,0 in list order.
                    LayoutScope.placeRelative(layoutScope2, (LayoutPlaceable) list.get(i10), 0, 0);
                }
                return unit;
            case 10:
                runtime.TypeChecks.checkNotNullParameter((LayoutScope) obj, "$this$layout");
                int size4 = list.size();
                while (i < size4) {
                    kotlin.Pair pair = (kotlin.Pair) list.get(i);
                    // Each pair holds a placeable and the packed offset it is placed at, with a
                    // layer value of 0.
                    LayoutScope.placeAtOffset((LayoutPlaceable) pair.getFirst(), ((app.unit.PackedOffset) pair.getSecond()).packed, 0.0f);
                    i++;
                }
                return unit;
            case 11:
                runtime.TypeChecks.checkNotNullParameter((LayoutScope) obj, "$this$layout");
                int size5 = list.size();
                for (int i11 = 0; i11 < size5; i11++) {
                    // Placed at origin 0,0 with a layer value of 0, as in the default branch.
                    LayoutScope.placeAt((LayoutPlaceable) list.get(i11), 0, 0, 0.0f);
                }
                return unit;
            case 12:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                runtime.TypeChecks.checkNotNullParameter(layoutScope3, "$this$layout");
                int size6 = list.size();
                for (int i12 = 0; i12 < size6; i12++) {
                    LayoutScope.placeRelative(layoutScope3, (LayoutPlaceable) list.get(i12), 0, 0);
                }
                return unit;
            case 13:
                LayoutScope layoutScope4 = (LayoutScope) obj;
                runtime.TypeChecks.checkNotNullParameter(layoutScope4, "$this$layout");
                // An empty list gives a lastIndex of -1, so the loop is never entered; otherwise
                // indexes 0 through lastIndex are placed in order.
                int lastIndex = collections.IterableHelpers.lastIndex(list);
                if (lastIndex >= 0) {
                    while (true) {
                        LayoutScope.placeRelative(layoutScope4, (LayoutPlaceable) list.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return unit;
            case 14:
                runtime.TypeChecks.checkNotNullParameter(obj, "state");
                int size7 = list.size();
                for (int i13 = 0; i13 < size7; i13++) {
                    ((kotlin.jvm.functions.Function1) list.get(i13)).invoke(obj);
                }
                return unit;
            case 15:
                ListEntry listEntry = (ListEntry) list.get(((Number) obj).intValue());
                runtime.TypeChecks.checkNotNullParameter(listEntry, "it");
                // Only ServiceInfoCreator entries can add a second part; for any other entry, and
                // for a null details value, str stays null.
                if (listEntry instanceof ServiceInfoCreator) {
                    obj2 = (ServiceInfoCreator) listEntry;
                } else {
                    obj2 = null;
                }
                if (obj2 != null) {
                    EntryDetails details = ((ServiceInfoCreator) obj2).details;
                    if (details != null) {
                        str = details.id;
                    }
                }
                // Null parts are dropped before joining with "-": identifier "abc" with id "42"
                // gives "abc-42", and with no id gives just "abc".
                return collections.IterableHelpers.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new Object[]{listEntry.getIdentifier(), str}), "-", null, null, null, 62);
            case 16:
                list.get(((Number) obj).intValue());
                return null;
            case 17:
                LayoutScope layoutScope5 = (LayoutScope) obj;
                runtime.TypeChecks.checkNotNullParameter(layoutScope5, "$this$layout");
                int size8 = list.size();
                for (int i14 = 0; i14 < size8; i14++) {
                    // Placed with place at 0,0, without the relative variant used by kinds 9, 12
                    // and 13.
                    LayoutScope.place(layoutScope5, (LayoutPlaceable) list.get(i14), 0, 0);
                }
                return unit;
            default:
                runtime.TypeChecks.checkNotNullParameter((LayoutScope) obj, "$this$layout");
                int size9 = list.size();
                for (int i15 = 0; i15 < size9; i15++) {
                    LayoutScope.placeAt((LayoutPlaceable) list.get(i15), 0, 0, 0.0f);
                }
                return unit;
        }
    }
}
