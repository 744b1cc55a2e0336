/*
 * Restart function for three composables, re-invoked with the composer and an ignored integer. The
 * fields are generic Objects whose meaning depends on kind. Kind 0 renders a Checks2 item from
 * strings and callbacks. Kind 1 calls SearchState.show, and any other kind calls
 * SearchState.showArranged with enter and exit transitions. onTertiaryClick is passed through as
 * the last int argument in every branch.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposeIcons;

import kotlin.Function;

import kotlin.Unit;

import modifiers.Dialogs;
import modifiers.Modifier;

import prompts.Checks2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import search.SearchState;

import app.animation.TransitionHolder;

public final class ListItemLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Field names do not match their use in every kind; the casts in invoke show what each field
     * holds.
     */
    public final Object name;
    public final Object onClick;
    public final Object changed;
    public final Object subtitle;
    public final Object description;
    public final Object onSecondaryClick;
    /**
     * Changed bits from the original call; bit 0 is set before they are forwarded.
     */
    public final int changed2;
    public final int onTertiaryClick;

    /**
     * Fixes kind 0; the second parameter is stored in `changed` and the third in `onClick`, and
     * the kind-0 branch reads them back in that order.
     */
    public ListItemLambda(String str, Function function2, String str2, String str3, Function function22, Function function23, int i, int i2) {
        super(2);
        this.kind = 0;
        this.name = str;
        this.changed = function2;
        this.onClick = str2;
        this.subtitle = str3;
        this.description = function22;
        this.onSecondaryClick = function23;
        this.changed2 = i;
        this.onTertiaryClick = i2;
    }

    /**
     * The caller chooses kind through the last parameter, so the objects must match that branch's
     * casts.
     */
    public ListItemLambda(TransitionHolder transitionHolder, Object onClick, Object subtitle, Object changed, Object description, Lambda onSecondaryClick, int changed2, int onTertiaryClick, int i) {
        super(2);
        this.kind = i;
        this.name = transitionHolder;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.changed = changed;
        this.description = description;
        this.onSecondaryClick = onSecondaryClick;
        this.changed2 = changed2;
        this.onTertiaryClick = onTertiaryClick;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0:
                Composer composeCacheHolder = (Composer) value;
                ((Number) value2).intValue();
                // Only kind 0 passes the bits through updateChangedFlags; the other branches
                // forward changed2 | 1 directly, so changed2 = 4 arrives as 5.
                int flags = ComposeIcons.updateChangedFlags(this.changed2 | 1);
                Checks2.render((String) this.name, (Function) this.changed, (String) this.onClick, (String) this.subtitle, (Function) this.description, (Function) this.onSecondaryClick, composeCacheHolder, flags, this.onTertiaryClick);
                return Unit.INSTANCE;
            case 1:
                Composer composeCacheHolder2 = (Composer) value;
                ((Number) value2).intValue();
                int i = this.changed2 | 1;
                TransitionHolder transitionHolder = (TransitionHolder) this.name;
                Modifier modifier = (Modifier) this.onClick;
                Function1 listCallback1 = (Function1) this.subtitle;
                // Kind 1 mapping: onClick is a Modifier, subtitle a Function1, changed a Dialogs,
                // description a Function1 and onSecondaryClick a Function4.
                SearchState.show(transitionHolder, modifier, listCallback1, (Dialogs) this.changed, (Function1) this.description, (Function4) this.onSecondaryClick, composeCacheHolder2, i, this.onTertiaryClick);
                return Unit.INSTANCE;
            default:
                Composer composeCacheHolder3 = (Composer) value;
                ((Number) value2).intValue();
                int i2 = this.changed2 | 1;
                ExitTransition searchLayout = (ExitTransition) this.description;
                Function3 suspendFunction3 = (Function3) this.onSecondaryClick;
                // Default mapping: onClick is a Function1, subtitle a Modifier, changed an
                // EnterTransition, description an ExitTransition and onSecondaryClick a Function3.
                SearchState.showArranged((TransitionHolder) this.name, (Function1) this.onClick, (Modifier) this.subtitle, (EnterTransition) this.changed, searchLayout, suspendFunction3, composeCacheHolder3, i2, this.onTertiaryClick);
                return Unit.INSTANCE;
        }
    }
}
