/*
 * Four-argument callback with behaviours chosen by kind. Kinds 0 and 1 are lazy-list row bodies:
 * from the item scope, index, composer and incoming flags they decide whether to redraw, then
 * fetch the account at that index, test its field n against the selected set and emit an account
 * row. Any other kind, such as the 2 set by the first constructor, takes card number, expiry
 * month, expiry year and security code. It builds a card model and asks the payment API to create
 * a payment intent, reporting through the success and failure callbacks.
 */
package accountpicker;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.model.PaymentMethodType;

import app.payment.ui.SavedCardsPaymentMethod;

import java.util.List;
import java.util.Set;

public final class AccountItemSelectionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Values other than 0 and 1 run the card branch, which casts target to SavedCardsPaymentMethod
     * and extra to a two-argument callback; a list-based instance given such a kind would fail
     * those casts.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * For list rows these are the enclosing flags; for the card branch the value is the first
     * argument to createPaymentIntent.
     */
    public final int number;

    public AccountItemSelectionLambda(SavedCardsPaymentMethod savedCardsPaymentMethod, int i, kotlin.jvm.functions.Function1 listCallback1, kotlin.jvm.functions.Function2 errorCallback) {
        super(4);
        this.kind = 2;
        this.target = savedCardsPaymentMethod;
        this.number = i;
        this.callback = listCallback1;
        this.extra = errorCallback;
    }

    public AccountItemSelectionLambda(List list, Set set, kotlin.jvm.functions.Function1 listCallback1, int i, int i2) {
        super(4);
        this.kind = i2;
        this.target = list;
        this.extra = set;
        this.callback = listCallback1;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean isChecked;
        int i = this.number;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.extra;
        Object obj6 = this.target;
        switch (this.kind) {
            case 0:
                lazy.ContentScope itemScope = (lazy.ContentScope) obj;
                int intValue = ((Number) obj2).intValue();
                runtime.Composer composer = (runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                runtime.TypeChecks.checkNotNullParameter(itemScope, "$this$items");
                // When the bits under mask 14 are clear, the scope's change state is recorded as 4
                // if the composer reports it changed and 2 if not; mask 112 does the same for the
                // index with 32 or 16.
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // The row is drawn unless the masked flags equal exactly 146 while the composer is
                // skipping. For example, bits 2, 16 and 128 set with no other bits of 731 give
                // 146, and a skipping composer then skips the group.
                if ((intValue2 & 731) != 146 || !composer.getSkipping()) {
                    // The index comes from the lazy list, so it must stay within the account list,
                    // or List.get throws.
                    com.stripe.android.financialconnections.model.x_2 account = (com.stripe.android.financialconnections.model.x_2) ((List) obj6).get(intValue);
                    String str = account.n;
                    Set set = (Set) obj5;
                    // Membership of the account's field n in the selected set becomes the first
                    // argument of the row.
                    boolean contains = set.contains(str);
                    runtime.ComposableLambda content = extensions.ViewExtensions.composableLambda(composer, 1259516943, new SearchState(set, account, 0));
                    int i4 = i >> 3;
                    // The row flags take the enclosing flags shifted right by 3 and kept within
                    // mask 112, then combined with 25088: i = 896 gives 112, so 25200 is passed.
                    a3.Checks.accountRow(contains, this.callback, account, null, content, composer, (i4 & 112) | 25088, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Identical to kind 0 apart from the nested content's key and SearchState variant 1.
            case 1:
                lazy.ContentScope itemScope2 = (lazy.ContentScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                runtime.Composer composer2 = (runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                runtime.TypeChecks.checkNotNullParameter(itemScope2, "$this$items");
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 112) == 0) {
                    intValue4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 731) != 146 || !composer2.getSkipping()) {
                    com.stripe.android.financialconnections.model.x_2 account2 = (com.stripe.android.financialconnections.model.x_2) ((List) obj6).get(intValue3);
                    String str2 = account2.n;
                    Set set2 = (Set) obj5;
                    boolean contains2 = set2.contains(str2);
                    runtime.ComposableLambda content2 = extensions.ViewExtensions.composableLambda(composer2, -1362697138, new SearchState(set2, account2, 1));
                    int i5 = i >> 3;
                    a3.Checks.accountRow(contains2, this.callback, account2, null, content2, composer2, (i5 & 112) | 25088, 8);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                String str6 = (String) obj4;
                runtime.TypeChecks.checkNotNullParameter(str3, "cardNumber");
                runtime.TypeChecks.checkNotNullParameter(str4, "expirationMonth");
                runtime.TypeChecks.checkNotNullParameter(str5, "expirationYear");
                runtime.TypeChecks.checkNotNullParameter(str6, "securityCode");
                // Month and year are joined with no separator, so "MM" and "YY" become "MMYY" as
                // the model's expiry value.
                payment.model.CreditCardModel creditCardModel = new payment.model.CreditCardModel(str3, str4.concat(str5), str6);
                SavedCardsPaymentMethod savedCardsPaymentMethod = (SavedCardsPaymentMethod) obj6;
                // The primary checkbox on the card screen decides whether this card is sent as the
                // default one.
                isChecked = ((AppCompatCheckBox) savedCardsPaymentMethod.getBinding().primaryButton).isChecked();
                app.payment.stripe.StripePaymentController stripePaymentController = savedCardsPaymentMethod.paymentPresenter;
                // Calling getClass here makes a null presenter throw before any request is made.
                stripePaymentController.getClass();
                kotlin.jvm.functions.Function1 listCallback1 = this.callback;
                runtime.TypeChecks.checkNotNullParameter(listCallback1, "success");
                kotlin.jvm.functions.Function2 errorCallback = (kotlin.jvm.functions.Function2) obj5;
                runtime.TypeChecks.checkNotNullParameter(errorCallback, "failure");
                app.di3.ServiceLocator serviceLocator = app.di3.ServiceLocator.instance;
                app.payment.StripePaymentApi stripePaymentApi = app.di3.ServiceLocator.getFavoritesRepository();
                Boolean defaultCard = Boolean.valueOf(isChecked);
                PaymentMethodType paymentMethodType = PaymentMethodType.CARD;
                // The setup callback receives the presenter, the card model and both callbacks, so
                // success and failure are reported after the intent is created.
                app.payment.stripe.SetupSecretCallback setupSecretCallback = new app.payment.stripe.SetupSecretCallback(stripePaymentController, creditCardModel, listCallback1, errorCallback, 1);
                // Errors at the intent-creation step reach the same failure callback through this
                // adapter.
                app.api2.ErrorCallbackAdapter errorCallbackAdapter = new app.api2.ErrorCallbackAdapter(errorCallback, 20);
                stripePaymentApi.getClass();
                // The amount-like int in number is sent together with the default flag, the card
                // type and no extra value.
                app.payment.StripePaymentApi.createPaymentIntent(this.number, defaultCard, paymentMethodType, null, setupSecretCallback, errorCallbackAdapter);
                return unit;
        }
        // Both row branches end with break and reach this return, so every kind yields Unit.
        return unit;
    }
}
