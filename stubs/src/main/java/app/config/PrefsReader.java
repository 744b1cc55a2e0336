// Stand-in for the store of Stripe's PaymentConfiguration: the shared preferences the publishable
// key and account id are saved in.
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {
    public final SharedPreferences prefs;

    public PrefsReader(Context context) {
        this.prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
