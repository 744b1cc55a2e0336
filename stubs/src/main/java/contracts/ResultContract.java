// Stand-in for AndroidX's ActivityResultContracts under one class; the kind is the contract, and
// the code only uses 11, StartActivityForResult: the input is the intent started, and the result
// the ActivityResult of its result code and data.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultContract {
    public ResultContract(int kind) {
        if (kind != 11) {
            throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
