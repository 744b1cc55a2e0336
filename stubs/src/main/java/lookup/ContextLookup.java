// Stand-in for Stripe's context-bound value lookups, read lazily by its Dagger providers; kind 1 is
// the type of the active network.
package lookup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ContextLookup {
    private final Context context;
    private final int kind;

    public ContextLookup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The looked-up value: for kind 1 the active network's type name, else null. */
    public Object resolve() {
        if (kind != 1) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }
}
