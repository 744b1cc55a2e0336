/*
 * Coroutine body that pushes the current screen state into a CheckoutScope's callbacks each time
 * it runs. C builds a fresh copy through b with the given continuation and runs j on it directly.
 * j reads the screen-state and processing holders and wraps a mode 0 FormActionFunction bound to
 * the view model as the click handler. It then calls onError, onDismiss and onCancel before
 * handing everything to Tb.a_2.Y.
 */
package checkout.flow;

import O.D0_2;

import X7.Y_2;

import android.content.Context;

public final class FormStateEffect extends Jb.j implements Qb.e_2 {
    public final CheckoutScope $config;
    public final Context $context;
    public final D0_2 $processing;
    public final D0_2 $screenState;
    public final CheckoutState $viewModel;

    public FormStateEffect(CheckoutScope config, Context context, CheckoutState viewModel, D0_2 screenState, D0_2 processing, Hb.d_2 continuation) {
        super(2, continuation);
        this.$config = config;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$screenState = screenState;
        this.$processing = processing;
    }

    @Override // Qb.e_2
    public final Object C(Object obj, Object continuation) {
        cc.C_2 scope = (cc.C_2) obj;
        FormStateEffect effect = (FormStateEffect) b((Hb.d_2) continuation, scope);
        Db.x_2 unit = Db.x_2.a;
        effect.j(unit);
        return unit;
    }

    /**
     * Copies every captured value into the new instance; the scope argument is not kept.
     */
    @Override
    public final Hb.d_2 b(Hb.d_2 continuation, Object obj) {
        D0_2 screenState = this.$screenState;
        D0_2 processing = this.$processing;
        return new FormStateEffect(this.$config, this.$context, this.$viewModel, screenState, processing, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Ib.a_2 suspended = Ib.a_2.COROUTINE_SUSPENDED;
        a3.a_2.R(obj);
        v_2 screenState = (v_2) this.$screenState.getValue();
        boolean booleanValue = ((Boolean) this.$processing.getValue()).booleanValue();
        String merchantName = this.$viewModel.f();
        FormActionFunction clickHandler = new FormActionFunction(1, this.$viewModel, CheckoutState.class, "handlePrimaryButtonClick", "handlePrimaryButtonClick(Lcom/stripe/android/paymentsheet/paymentdatacollection/ach/USBankAccountFormScreenState;)V", 0, 0);
        CheckoutScope config = this.$config;
        Rb.k_2.f(config, "<this>");
        Context context = this.$context;
        Rb.k_2.f(context, "context");
        Rb.k_2.f(screenState, "screenState");
        Rb.k_2.f(merchantName, "merchantName");
        // A non-null error id from the state is resolved through context.getString and reported
        // before any button state is sent.
        Number number = screenState.a();
        if (number != null) {
            config.onError.H(context.getString(number.intValue()));
        }
        // A billing-details state keeps the button enabled even when config.isEnabled is false.
        boolean enabled = (screenState instanceof BillingDetailsErrorState) || config.isEnabled;
        String primaryButtonLabel = screenState.j();
        // The click action is given the handler and the state value read in this run, not the
        // holder itself.
        E6.k_2 clickAction = new E6.k_2(clickHandler, 23, screenState);
        Y_2 defaultState = Y_2.b;
        config.onDismiss.H(defaultState);
        K.d_2 buttonState = new K.d_2(primaryButtonLabel, booleanValue, config, enabled, clickAction);
        config.onCancel.H(buttonState);
        Tb.a_2.Y(config, context, screenState, screenState.i(), merchantName);
        return Db.x_2.a;
    }
}
