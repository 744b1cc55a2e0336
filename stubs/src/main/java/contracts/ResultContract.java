// Stand-in for AndroidX's ActivityResultContracts under one class; the kind is the contract: 11,
// StartActivityForResult (the input is the intent started, and the result the ActivityResult of
// its result code and data), and 7, Stripe's GooglePayLauncherContract (the input goes to the
// Google Pay screen, and the result is the one it sets, none when it is cancelled).
package contracts;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;

import androidx.activity.result.ActivityResult;

public final class ResultContract {
    private final int kind;

    public ResultContract(int kind) {
        if (kind != 11 && kind != 7) {
            throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 7) {
            return new Intent(context, GooglePayPaymentMethodLauncherActivity.class).putExtra("extra_args", (Parcelable) input);
        }
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 7) {
            // Missing data gives null here, where Stripe's contract gives a failed result instead.
            return data == null ? null : data.getParcelableExtra("extra_result");
        }
        return new ActivityResult(resultCode, data);
    }
}
