/*
 * Compose lambda with two modes, which renders either the signup actions or a form section. The
 * constructor that is called fixes kind, and with it the types held in source and state. On
 * invoke, with a Composer and a changed int, the lambda forwards every captured value to one of
 * two composables: c_2.e for kind 0 or FormSection.show for kind 1. It adds the composer and
 * updated change flags. Every field is final, so new values need a new instance.
 */
package dordevik.signup.ui;

import payments.form.FormArguments;

import com.airbnb.mvrx.Async;

import billing.BillingSelection;

import runtime.ComposeRuntime;
import runtime.Composer;

import kotlin.Unit;

import forms.FormSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignupActionLambda extends Lambda implements Function2 {
    // 0 renders the signup actions, 1 renders the form section.
    public final int kind;
    /**
     * With kind 0, source is a Function1 and state is an Async. With kind 1, they are
     * FormArguments and BillingSelection. invoke casts according to kind.
     */
    public final Object source;
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;
    public final Object state;
    public final Function0 onClick;
    public final int changed;

    /**
     * The parameter types select this overload, which sets kind 1: FormArguments goes into source
     * and BillingSelection into state.
     */
    public SignupActionLambda(FormArguments arguments, boolean enabled, String primaryText, String secondaryText,
            BillingSelection selection, Function0 onClick, int changed) {
        super(2);
        kind = 1;
        source = arguments;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        state = selection;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * This overload sets kind 0, with the callback stored in source and the Async in state.
     */
    public SignupActionLambda(String primaryText, String secondaryText, Function1 callback, Async asyncState,
            boolean enabled, Function0 onClick, int changed) {
        super(2);
        kind = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        source = callback;
        state = asyncState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Number) o1).intValue();
                // Sets the lowest bit of the captured changed value before
                // ComposeRuntime.updateChangedFlags. For example, changed 6 becomes 7.
                int changedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                // The casts rely on kind 0 having stored a Function1 and an Async, so the argument
                // order must match the constructor.
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.e(this.primaryText, secondaryText,
                        (Function1) source, (Async) this.state, enabled, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Number) o1).intValue();
                int changedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
                BillingSelection state = (BillingSelection) this.state;
                Function0 onClick = this.onClick;
                // The casts are valid only because the kind 1 constructor stored FormArguments and
                // BillingSelection.
                FormSection.show((FormArguments) source, this.enabled, this.primaryText, secondaryText, state, onClick,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
