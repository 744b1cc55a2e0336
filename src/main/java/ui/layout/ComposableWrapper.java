/*
 * A two-argument lambda that stores the arguments of one of three composable calls and replays
 * that call when invoked with a Composer. Each constructor fixes kind to 0, 1 or 2 and fills the
 * same untyped fields. invoke then switches on kind, casts the fields back and calls
 * PassengerCallback.render, FormScreen.display or ResultScreen.show. The integer second argument
 * is unboxed but unused; the captured changed mask, with its lowest bit set, is passed on instead.
 */
package ui.layout;

import runtime.ComposeIcons;
import runtime.Composer;
import app.places.flow.Session;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import payments.form.FormArguments;

import kotlin.jvm.internal.Lambda;

import modifiers.Modifier;

import flows.Element;

import extras.ComposableExtra;

import receivers.PaymentReceiver;

import results.RequestReceiver;
import results.ResponseHandler;
import results.ResultScreen;

import screens.FormScreen;

public final class ComposableWrapper extends Lambda
implements Function2 {
    // selects which composable the lambda renders
    public final int kind;
    /**
     * receiver, second, text and extra hold different types per kind, and the casts in invoke
     * depend on kind matching the constructor that stored them.
     */
    public final Object receiver;
    public final boolean flag;
    public final Object second;
    public final Object text;
    public final Object extra;
    public final Modifier modifier;
    /**
     * Mask captured from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Passed through to the target call unchanged in every branch.
     */
    public final int changedFlags;

    /**
     * Kind 1: receiver FormArguments, second Function1, text Element, extra ComposableExtra,
     * rendered by FormScreen.display.
     */
    public ComposableWrapper(FormArguments formArguments, boolean bl, Function1 listCallback1, Element element, ComposableExtra composableExtra, Modifier modifier, int n, int n2) {
        super(2);
        this.kind = 1;
        this.receiver = formArguments;
        this.flag = bl;
        this.second = listCallback1;
        this.text = element;
        this.extra = composableExtra;
        this.modifier = modifier;
        this.changed = n;
        this.changedFlags = n2;
    }

    /**
     * Kind 0: receiver PaymentReceiver, second Function0, text Session, extra ExtraArgs, rendered by
     * PassengerCallback.render.
     */
    public ComposableWrapper(PaymentReceiver paymentReceiver, Function0 action, Modifier modifier, boolean bl, Session session, ExtraArgs extraArgs, int n, int n2) {
        super(2);
        this.kind = 0;
        this.receiver = paymentReceiver;
        this.second = action;
        this.modifier = modifier;
        this.flag = bl;
        this.text = session;
        this.extra = extraArgs;
        this.changed = n;
        this.changedFlags = n2;
    }

    /**
     * Kind 2: receiver RequestReceiver, second ResponseHandler, text String, extra
     * Function3, rendered by ResultScreen.show.
     */
    public ComposableWrapper(boolean bl, Modifier modifier, RequestReceiver requestReceiver, ResponseHandler responseHandler, String string2, Function3 suspendFunction3, int n, int n2) {
        super(2);
        this.kind = 2;
        this.flag = bl;
        this.modifier = modifier;
        this.receiver = requestReceiver;
        this.second = responseHandler;
        this.text = string2;
        this.extra = suspendFunction3;
        this.changed = n;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // Kinds 0 and 1 pass the mask through ComposeIcons.updateChangedFlags; for
                // example, a changed value of 4 becomes 5 before that call.
                int n = ComposeIcons.updateChangedFlags(this.changed | 1);
                Session session = (Session)this.text;
                ExtraArgs extraArgs = (ExtraArgs)this.extra;
                PassengerCallback.render((PaymentReceiver)this.receiver, (Function0)this.second, this.modifier, this.flag, session, extraArgs, composer, n, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int n = ComposeIcons.updateChangedFlags(this.changed | 1);
                ComposableExtra composableExtra = (ComposableExtra)this.extra;
                Modifier modifier = this.modifier;
                FormScreen.display((FormArguments)this.receiver, this.flag, (Function1)this.second, (Element)this.text, composableExtra, modifier, composer, n, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Reached only by kind 2, since the three constructors set no other value.
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // Unlike the other kinds, the mask with its lowest bit set goes to
                // ResultScreen.show without updateChangedFlags.
                int n = this.changed | 1;
                String string2 = (String)this.text;
                Function3 suspendFunction3 = (Function3)this.extra;
                ResultScreen.show(this.flag, this.modifier, (RequestReceiver)this.receiver, (ResponseHandler)this.second, string2, suspendFunction3, composer, n, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
