/*
 * Re-invokes one of four composables with arguments captured at construction, serving as the
 * restart function that a composer calls with itself and an integer. Every constructor stores its
 * values in four generic fields, one boolean and two ints. `kind` decides how invoke casts the
 * fields back and which renderer receives them. The composer-supplied integer is read but ignored;
 * instead the stored `changed` bits are OR-ed with 1 and passed through
 * ComposeIcons.updateChangedFlags before the call.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import checks.Checks;

import com.stripe.android.financialconnections.model.Institution;

import runtime.Composer;
import runtime.ComposeIcons;

import connections.ConnectionsState;

import kotlin.Unit;

import flow.FlowState;

import lookup.EnumLookup;

import modifiers.Modifier;

import palette.Palette;

import graphics.Shape;

import ticker.TickerEntry;
import ticker.TickerItem;
import ticker.TickerSetup;

import widgets.PlacesSheet;

import java.util.List;
import java.util.Set;

public final class ContentLambda2 extends Lambda implements Function2 {
    // selects which composable invoke() forwards to
    public final int kind;
    /**
     * Typed Object so one class can carry different argument sets; what each field holds depends
     * on kind and on which constructor set it.
     */
    public final Object content;
    public final Object modifier;
    public final Object state;
    public final Object action;
    public final boolean flag;
    /**
     * Passed through unchanged as the callee's final int argument.
     */
    public final int defaultFlags;
    /**
     * Changed bits captured from the original call; bit 0 is forced on before they are forwarded.
     */
    public final int changed;

    /**
     * Fixes kind 1, the branch that forwards to PlacesSheet.render.
     */
    public ContentLambda2(Function0 content, Modifier modifier, boolean flag, FlowState state, Function2 action, int changed, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.flag = flag;
        this.state = state;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 2; the List goes into `modifier` and the Modifier into `action`, which is the
     * order the kind-2 branch casts them back in.
     */
    public ContentLambda2(Set content, boolean flag, List modifier, TickerSetup state, Modifier action, int changed, int defaultFlags) {
        super(2);
        this.kind = 2;
        this.content = content;
        this.flag = flag;
        this.modifier = modifier;
        this.state = state;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The caller picks kind, so the objects passed must match that branch's casts or invoke throws
     * a ClassCastException.
     */
    public ContentLambda2(boolean flag, Object content, Object modifier, Object state, Object action, int changed, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0:
                Composer composeCacheHolder = (Composer) value;
                ((Number) value2).intValue();
                // Forces bit 0 before the update; for example, changed = 6 becomes 7.
                int flags = ComposeIcons.updateChangedFlags(this.changed | 1);
                ConnectionsState connectionsState = (ConnectionsState) this.state;
                Function3 suspendFunction3 = (Function3) this.action;
                // Kind 0 mapping: content is a Function1, modifier an Institution, state a
                // ConnectionsState and action a Function3.
                Checks.show(this.flag, (Function1) this.content, (Institution) this.modifier, connectionsState, suspendFunction3, composeCacheHolder, flags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composeCacheHolder2 = (Composer) value;
                ((Number) value2).intValue();
                int flags2 = ComposeIcons.updateChangedFlags(this.changed | 1);
                FlowState flowState = (FlowState) this.state;
                Function2 errorCallback = (Function2) this.action;
                PlacesSheet.render((Function0) this.content, (Modifier) this.modifier, this.flag, flowState, errorCallback, composeCacheHolder2, flags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composeCacheHolder3 = (Composer) value;
                ((Number) value2).intValue();
                int flags3 = ComposeIcons.updateChangedFlags(this.changed | 1);
                TickerSetup tickerSetup = (TickerSetup) this.state;
                Modifier modifier = (Modifier) this.action;
                // Kind 2 mapping: content is a Set, modifier a List, state a TickerSetup and
                // action a Modifier.
                EnumLookup.render((Set) this.content, this.flag, (List) this.modifier, tickerSetup, modifier, composeCacheHolder3, flags3, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composeCacheHolder4 = (Composer) value;
                ((Number) value2).intValue();
                int flags4 = ComposeIcons.updateChangedFlags(this.changed | 1);
                TickerItem tickerItem = (TickerItem) this.state;
                Shape bounds = (Shape) this.action;
                // Default mapping: content is a TickerEntry, modifier a Modifier, state a
                // TickerItem and action a Shape.
                Palette.render(this.flag, (TickerEntry) this.content, (Modifier) this.modifier, tickerItem, bounds, composeCacheHolder4, flags4, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
