/*
 * Bundles several unrelated one-argument callbacks in one class. The kind fixed at construction
 * picks the behaviour, and invoke casts the three untyped slots and the int to whatever that kind
 * expects. Kind 0 fills a lazy column with one row per account, and kinds 1 and 2 keep a text
 * field's cursor in view inside a horizontal or vertical scroller while placing the child. Kind 3
 * turns matching bookings into deeplink extras, kind 4 handles backspace in a code field, and any
 * other kind spreads new text over code cells and advances focus.
 */
package accountpicker;

import A.Orientation;

import J.HorizontalScrollLayout;
import J.ScrollerPosition;
import J.TextLayoutResultProxy;
import J.VerticalScrollLayout;

import O.MutableStateHolder;

import android.view.KeyEvent;

import app.model.Booking;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import r0.LayoutPlaceable;
import r0.LayoutScope;

import app.ticker.CodeFieldController;
import app.ticker.CodeInputState;

public final class AccountListLambda extends Rb.Lambda implements Qb.ListCallback1 {
    /**
     * Values 0 to 4 have their own cases; every other value, including the 5 set by the third
     * constructor, runs the default text branch.
     */
    public final int kind;
    /**
     * Branch-specific int: row flags in kind 0, the third argument to ScrollerPosition.update in
     * kinds 1 and 2, the booking id to match in kind 3, and a cell index in kind 4 and the default
     * branch.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    public AccountListLambda(int i, Object obj, Object obj2, Object obj3, int i2) {
        super(1);
        this.kind = i2;
        this.number = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fills the same slots as the first constructor; only the parameter order differs, so callers
     * must place the int and the kind where this signature expects them.
     */
    public AccountListLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        super(1);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.number = i;
    }

    /**
     * Builds the text-entry handler: the string is the starting value compared against new text,
     * the code state supplies the controller, and number is the index passed to insertText.
     */
    public AccountListLambda(String str, CodeInputState codeInputState, int i, c0.FocusManager focusManager) {
        super(1);
        this.kind = 5;
        this.first = str;
        this.second = codeInputState;
        this.number = i;
        this.third = focusManager;
    }

    @Override // Qb.ListCallback1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                D.LazyListScope lazyListScope = (D.LazyListScope) obj;
                Rb.TypeChecks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.first;
                // Both key and type callbacks index the same list, so the list must not change
                // size between this call and the lookups it drives.
                AccountItemsLambda accountItemsLambda = new AccountItemsLambda(2, list);
                AccountItemsLambda accountItemsLambda2 = new AccountItemsLambda(3, list);
                // The row body receives the selected-id set from second, the click callback from
                // third and number as its flags.
                AccountItemSelectionLambda accountItemSelectionLambda = new AccountItemSelectionLambda(list, (Set) this.second, (Qb.ListCallback1) this.third, this.number, 1);
                lazyListScope.items(list.size(), accountItemsLambda, accountItemsLambda2, Zb.ViewExtensions.composableLambdaInstance(-632812321, true, accountItemSelectionLambda));
                return Db.Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Rb.TypeChecks.checkNotNullParameter(layoutScope, "$this$layout");
                HorizontalScrollLayout horizontalScrollLayout = (HorizontalScrollLayout) this.second;
                int i = horizontalScrollLayout.cursorOffset;
                TextLayoutResultProxy layoutProxy = (TextLayoutResultProxy) horizontalScrollLayout.textLayoutResultProvider.current();
                // A missing layout result gives a null text layout rather than an exception, and
                // that null is passed on to the cursor calculation.
                z0.TextLayout textLayout = layoutProxy != null ? layoutProxy.value : null;
                // Only the horizontal case reads the layout direction, so the cursor rectangle is
                // mirrored correctly in right-to-left text.
                boolean isRtl = ((r0.MeasureScope) this.first).getLayoutDirection() == L0.LayoutDirection.Rtl;
                LayoutPlaceable layoutPlaceable = (LayoutPlaceable) this.third;
                int i2 = layoutPlaceable.width;
                d0.CursorRect cursorRect = Tb.ScrollHelpers.cursorRectInScroller((r0.MeasureScope) this.first, i, horizontalScrollLayout.transformedText, textLayout, isRtl, i2);
                Orientation orientation = Orientation.Horizontal;
                int i3 = this.number;
                ScrollerPosition scrollerPosition = horizontalScrollLayout.scrollerPosition;
                // The position is updated from the cursor rectangle before its offset is read, so
                // the placement below already uses an offset that follows the cursor.
                scrollerPosition.update(orientation, cursorRect, i3, i2);
                // The child is shifted by the negated, rounded offset: an offset of 40 places it
                // at x = -40 and y = 0, so content slides toward the start as the scroll grows.
                LayoutScope.placeRelative(layoutScope, layoutPlaceable, Tb.ScrollHelpers.roundToInt(-scrollerPosition.getOffset()), 0);
                return Db.Unit.INSTANCE;
            case 2:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Rb.TypeChecks.checkNotNullParameter(layoutScope2, "$this$layout");
                VerticalScrollLayout verticalScrollLayout = (VerticalScrollLayout) this.second;
                int i4 = verticalScrollLayout.cursorOffset;
                TextLayoutResultProxy layoutProxy2 = (TextLayoutResultProxy) verticalScrollLayout.textLayoutResultProvider.current();
                z0.TextLayout textLayout2 = layoutProxy2 != null ? layoutProxy2.value : null;
                LayoutPlaceable layoutPlaceable2 = (LayoutPlaceable) this.third;
                int i5 = layoutPlaceable2.width;
                // Right-to-left is always passed as false here, so vertical scrolling does not
                // depend on layout direction.
                d0.CursorRect cursorRect2 = Tb.ScrollHelpers.cursorRectInScroller((r0.MeasureScope) this.first, i4, verticalScrollLayout.transformedText, textLayout2, false, i5);
                Orientation orientation2 = Orientation.Vertical;
                int i6 = this.number;
                int i7 = layoutPlaceable2.height;
                ScrollerPosition scrollerPosition2 = verticalScrollLayout.scrollerPosition;
                // Unlike kind 1, the extent passed on is the placeable's height, the size along
                // the scrolling axis; width is only used for the cursor rectangle.
                scrollerPosition2.update(orientation2, cursorRect2, i6, i7);
                LayoutScope.placeRelative(layoutScope2, layoutPlaceable2, 0, Tb.ScrollHelpers.roundToInt(-scrollerPosition2.getOffset()));
                return Db.Unit.INSTANCE;
            case 3:
                List list2 = (List) obj;
                Rb.TypeChecks.checkNotNullParameter(list2, "it");
                // The loop does not stop at the first match, so every booking with this id
                // rebuilds the extras, overwrites the holder and calls the callback again.
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Booking booking = (Booking) it.next();
                    if (booking.id == this.number) {
                        String jSONObject = booking.json.toString();
                        // The booking's JSON text is attached under the key extra-booking.
                        HashMap extras = DeeplinkDispatcher.buildExtraMap((DeeplinkDispatcher) this.second, "extra-booking", jSONObject);
                        ((Rb.MutableHolder) this.first).element = extras;
                        Qb.ListCallback1 listCallback1 = (Qb.ListCallback1) this.third;
                        // The callback slot may be null; then the holder is the only output.
                        if (listCallback1 != null) {
                            listCallback1.invoke(extras);
                        }
                    }
                }
                return Db.Unit.INSTANCE;
            case 4:
                KeyEvent keyEvent = ((m0.KeyInput) obj).nativeEvent;
                Rb.TypeChecks.checkNotNullParameter(keyEvent, "event");
                // A cell index of 0 never takes the backspace path, because there is no earlier
                // cell to move to.
                int i8 = this.number;
                Boolean result;
                // backspace on an empty field moves the focus back to the previous field and clears it
                if (i8 != 0 && n3.ComposeFunctions.typeEquals(m0.DialogUtils.keyEventType(keyEvent), 2) && keyEvent.getKeyCode() == 67
                        && ((String) ((MutableStateHolder) this.third).getValue()).length() == 0) {
                    ((c0.DefaultFocusManager) this.first).moveFocus(2);
                    CodeFieldController controller = ((CodeInputState) this.second).controller;
                    // The index is decremented before insertText, so the earlier cell is the one
                    // cleared: backspace in empty cell 3 clears cell 2.
                    i8--;
                    controller.insertText(i8, "");
                    result = Boolean.TRUE;
                } else {
                    // TRUE is returned only when the backspace path ran; any other key, event
                    // type, non-empty field or first cell gives FALSE.
                    result = Boolean.FALSE;
                }
                return result;
            default:
                F0.TextValue textValue = (F0.TextValue) obj;
                Rb.TypeChecks.checkNotNullParameter(textValue, "it");
                String str = (String) this.first;
                // When both the starting string and the new text are non-blank, the first
                // character of the new text is dropped: with a start of "5" and new text "57",
                // only "7" is inserted. Otherwise the whole new text is used.
                if (!ac.StringExtensions.isBlank(str) && !ac.StringExtensions.isBlank(textValue.annotatedText.text)) {
                    String substring = textValue.annotatedText.text.substring(1);
                    Rb.TypeChecks.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    str = substring;
                } else {
                    str = textValue.annotatedText.text;
                }
                // The int that insertText returns sets the number of focus moves: a result of 3
                // gives the range 0..2 and three moveFocus(1) calls, and a result of 0 or less
                // gives none.
                Iterator it2 = ((Iterable) n3.ComposeFunctions.until(0, ((CodeInputState) this.second).controller.insertText(this.number, str))).iterator();
                while (((Xb.IntProgressionIterator) it2).hasNext()) {
                    ((Xb.IntProgressionIterator) it2).nextInt();
                    ((c0.DefaultFocusManager) this.third).moveFocus(1);
                }
                return Db.Unit.INSTANCE;
        }
    }
}
