/*
 * Delivers a card-scan sheet result as the result of a CardScanActivity. This class is a Kotlin
 * one-argument function reference bound to that activity. invoke packs the result into an intent,
 * sets it as a successful result and closes the activity.
 */
package cardscan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.TypeChecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import com.stripe.android.ui.core.cardscan.CardScanActivity;

public final class CardScanResultHandler extends FunctionReferenceImpl implements Function1 {
    public CardScanResultHandler(int id, int flags, Class type, Object targetClass, String name, String version) {
        // The arguments reach the superclass in a different order. The value given as targetClass
        // becomes the bound receiver, which invoke casts to CardScanActivity, so any other object
        // makes invoke throw ClassCastException.
        super(id, targetClass, type, name, version, flags);
    }

    @Override
    public final Object invoke(Object value) {
        CardScanSheetResult result = (CardScanSheetResult) value;
        TypeChecks.checkNotNullParameter(result, "p0");

        Activity activity = (CardScanActivity) this.receiver;
        int i = CardScanActivity.M;
        activity.getClass();
        // The result travels as a Parcelable extra under the key CardScanActivityResult.
        Intent intent = new Intent().putExtra("CardScanActivityResult", (Parcelable) result);
        TypeChecks.checkNotNullExpressionValue(intent, "Intent()\n            .pu\u2026     result\n            )");
        // -1 is Activity.RESULT_OK, and setResult must come before finish for the result to be
        // delivered.
        activity.setResult(-1, intent);
        activity.finish();

        return Unit.INSTANCE;
    }
}
