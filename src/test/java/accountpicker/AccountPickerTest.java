package accountpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;
import com.stripe.android.financialconnections.model.x_2;

import E.ItemAnimator;
import E.ItemInfo;
import E.MeasuredItem;
import E.PlaceableInfo;
import I7.ListEntry;
import I7.ServiceInfoCreator;
import T6.ContinuationB;
import data.AccessibleData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import r0.LayoutPlaceable;
import r0.LayoutScope;
import runtime.Composer;
import t7.EntryDetails;
import units.Direction;
import y.AnimationValue;

@RunWith(RobolectricTestRunner.class)
public class AccountPickerTest {
    private static final AccessibleData DATA = new AccessibleData("Padam", Arrays.asList("balances"));
    private final x_2 checking = new x_2("acct_checking", true);
    private final x_2 savings = new x_2("acct_savings", false);
    private final x_2 loan = new x_2("acct_loan", null);

    private Payload payload(List accounts, int mode, String businessName) {
        return new Payload(false, accounts, mode, DATA, false, true, businessName, false, true);
    }

    private static long offset(int x, int y) {
        return android.support.v4.media.session.b_2.h(x, y);
    }

    @Test
    public void pickerOffersTheAccountsThatMayBeSelected() {
        Payload payload = payload(Arrays.asList(checking, savings, loan), 2, "Padam");
        // An account whose API flag is missing counts as selectable.
        assertEquals(Arrays.asList(checking, loan), payload.selectableAccounts());
        assertEquals(new Success(payload), PayloadProperty.PAYLOAD.get(new AccountPickerState(new Success(payload))));
    }

    @Test
    public void payloadsCompareByEveryFieldAndNameTheirMode() {
        Payload payload = payload(Arrays.asList(checking, savings), 1, null);
        assertEquals(payload, payload(Arrays.asList(checking, savings), 1, null));
        assertEquals(payload.hashCode(), payload(Arrays.asList(checking, savings), 1, null).hashCode());
        assertNotEquals(payload, payload(Arrays.asList(savings, checking), 1, null));
        assertNotEquals(payload, payload(Arrays.asList(checking, savings), 2, null));
        assertNotEquals(payload, payload(Arrays.asList(checking, savings), 1, "Padam"));
        assertTrue(payload.toString().contains("selectionMode=Single, accessibleData="));
        assertTrue(payload.toString().endsWith("requiresSingleAccountConfirmation=true)"));
    }

    @Test(expected = NullPointerException.class)
    public void payloadRejectsAMissingSelectionMode() {
        payload(Collections.emptyList(), 0, null);
    }

    @Test
    public void listItemsAreKeyedByTheirIdsAndHaveNoContentType() {
        List accounts = Arrays.asList(checking, savings);
        assertEquals("acct_savings", new AccountItemsLambda(0, accounts).invoke(1));
        assertEquals("acct_checking", new AccountItemsLambda(2, accounts).invoke(0));
        assertNull(new AccountItemsLambda(1, accounts).invoke(1));
        assertEquals("k1", new AccountItemsLambda(6, Arrays.asList(new ContinuationB("k1"))).invoke(0));
        List entries = Arrays.asList(new ServiceInfoCreator("saved", new EntryDetails("pm_1")),
                new ServiceInfoCreator("saved", null), new ListEntry("google_pay"));
        assertEquals("saved-pm_1", new AccountItemsLambda(15, entries).invoke(0));
        assertEquals("saved", new AccountItemsLambda(15, entries).invoke(1));
        assertEquals("google_pay", new AccountItemsLambda(15, entries).invoke(2));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void contentTypeOfAMissingItemFails() {
        new AccountItemsLambda(3, Arrays.asList(checking)).invoke(1);
    }

    @Test
    public void plainLayoutsPlaceEveryChildAtTheOrigin() {
        LayoutScope rtl = new LayoutScope(300, Direction.RTL);
        LayoutPlaceable first = new LayoutPlaceable(100, 20);
        LayoutPlaceable second = new LayoutPlaceable(40, 20);
        assertSame(Unit.INSTANCE, new AccountItemsLambda(9, Arrays.asList(first, second)).invoke(rtl));
        // Relative placement mirrors in a right-to-left layout.
        assertEquals(200, first.x);
        assertEquals(260, second.x);
        new AccountItemsLambda(17, Arrays.asList(first)).invoke(rtl);
        assertEquals(0, first.x);
        LayoutPlaceable third = new LayoutPlaceable(10, 10);
        new AccountItemsLambda(13, Arrays.asList(third)).invoke(rtl);
        assertEquals(290, third.x);
        new AccountItemsLambda(13, new ArrayList()).invoke(rtl);
        LayoutPlaceable pinned = new LayoutPlaceable(10, 10);
        new AccountItemsLambda(11, Arrays.asList(pinned)).invoke(rtl);
        assertTrue(pinned.placed);
        assertEquals(0, pinned.x);
    }

    @Test
    public void pairsArePlacedAtTheirOwnOffsets() {
        LayoutPlaceable placeable = new LayoutPlaceable(10, 10);
        new AccountItemsLambda(10, Arrays.asList(new Pair(placeable, new app.unit.PackedOffset(offset(7, -3)))))
                .invoke(new LayoutScope(100, Direction.LTR));
        assertEquals(7, placeable.x);
        assertEquals(-3, placeable.y);
    }

    @Test
    public void stateIsFannedOutToEveryListener() {
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> listener = state -> {
            seen.add(state);
            return Unit.INSTANCE;
        };
        new AccountItemsLambda(14, Arrays.asList(listener, listener)).invoke("ready");
        assertEquals(Arrays.asList("ready", "ready"), seen);
    }

    private MeasuredItem item(LayoutPlaceable placeable, boolean vertical, boolean reverse, long itemOffset,
            long visualOffset, AnimationValue spec, ItemAnimator animator) {
        return new MeasuredItem(Arrays.asList(placeable), Collections.singletonList(spec), vertical, reverse, 1000, 1000,
                0, itemOffset, visualOffset, "row", animator);
    }

    @Test
    public void lazyItemsArePlacedAtTheirOffsetPlusTheVisualOffset() {
        ItemAnimator animator = new ItemAnimator(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), true);
        LayoutPlaceable placeable = new LayoutPlaceable(100, 50);
        new AccountItemsLambda(4, Arrays.asList(item(placeable, true, false, offset(0, 200), offset(0, 5), null,
                animator))).invoke(new LayoutScope(400, Direction.RTL));
        // Vertical lists place at absolute coordinates, through a layer.
        assertEquals(0, placeable.x);
        assertEquals(205, placeable.y);
        assertTrue(placeable.withLayer);
    }

    @Test
    public void reverseLayoutMirrorsTheMainAxisOnly() {
        ItemAnimator animator = new ItemAnimator(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), true);
        LayoutPlaceable vertical = new LayoutPlaceable(100, 50);
        new AccountItemsLambda(4, Arrays.asList(item(vertical, true, true, offset(30, 100), 0L, null, animator)))
                .invoke(new LayoutScope(400, Direction.LTR));
        assertEquals(30, vertical.x);
        assertEquals(850, vertical.y);
        LayoutPlaceable horizontal = new LayoutPlaceable(100, 50);
        new AccountItemsLambda(4, Arrays.asList(item(horizontal, false, true, offset(100, 30), 0L, null, animator)))
                .invoke(new LayoutScope(1000, Direction.LTR));
        assertEquals(800, horizontal.x);
        assertEquals(30, horizontal.y);
    }

    private PlaceableInfo animating(ItemAnimator animator, long current, long target) {
        ItemInfo info = new ItemInfo();
        PlaceableInfo placeableInfo = new PlaceableInfo(current);
        placeableInfo.targetOffset = target;
        placeableInfo.inProgress.setValue(Boolean.TRUE);
        info.placeableInfos.add(placeableInfo);
        info.offsetDelta = offset(0, 10);
        animator.keyToItemInfo.put("row", info);
        return placeableInfo;
    }

    @Test
    public void animatedItemsArePlacedAtTheirAnimatedOffset() {
        ItemAnimator animator = new ItemAnimator(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), true);
        PlaceableInfo info = animating(animator, offset(0, 150), offset(0, 300));
        LayoutPlaceable placeable = new LayoutPlaceable(100, 50);
        new AccountItemsLambda(4, Arrays.asList(item(placeable, true, false, offset(0, 300), 0L,
                new AnimationValue(300), animator))).invoke(new LayoutScope(400, Direction.LTR));
        // The current animated value plus the item's delta; the animation stays under way.
        assertEquals(160, placeable.y);
        assertEquals(Boolean.TRUE, info.inProgress.getValue());
    }

    @Test
    public void animationsEntirelyOutOfViewAreCutToTheirTarget() {
        ItemAnimator animator = new ItemAnimator(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), true);
        PlaceableInfo info = animating(animator, offset(0, -200), offset(0, -120));
        LayoutPlaceable placeable = new LayoutPlaceable(100, 50);
        new AccountItemsLambda(4, Arrays.asList(item(placeable, true, false, offset(0, -120), 0L,
                new AnimationValue(300), animator))).invoke(new LayoutScope(400, Direction.LTR));
        assertEquals(-190, placeable.y);
        assertEquals(Boolean.FALSE, info.inProgress.getValue());
        assertEquals(offset(0, -120), info.animatedOffset.currentValue().packed);
    }

    @Test
    public void sectionsRecomposeWithTheirCapturedArguments() {
        Composer composer = new Composer();
        Function0<Object> noop = () -> Unit.INSTANCE;
        Function1<Object, Object> onClick = account -> Unit.INSTANCE;
        new MicrodepositLambda(0, noop, onClick, Arrays.asList(checking, savings),
                new HashSet<>(Arrays.asList("acct_savings")), true).invoke(composer, 0);
        new MicrodepositLambda(LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.AMOUNTS, "6789", true,
                noop, noop, 0).invoke(composer, 0);
        new MicrodepositLambda(new F0.TextValue("110000000"), onClick, noop, noop, true, 0).invoke(composer, 0);
        new MicrodepositLambda(new E2.ScreenState("Link your bank"), (c, changed) -> {
            ((Composer) c).emitText("content");
            return Unit.INSTANCE;
        }, noop, noop, true, 0).invoke(composer, 0);
        assertEquals(Arrays.asList("acct_checking", "acct_savings \u2713", "AMOUNTS 6789", "110000000", "Link your bank",
                "content"), composer.texts());
    }
}
