/*
 * Chooses between drawable and id resources by the kind flag, overriding KeySetHolder to give both
 * the package's R nested class name and the matching platform android.R class.
 */
package app.resource;

import android.R;
import android.content.Context;

import app.keys.KeySetHolder;

public final class ResourceTypeLookup extends KeySetHolder {
    // 0 selects drawables, any other value selects ids
    public final int kind;
    public final String packageName;

    public ResourceTypeLookup(int kind, Context context, String packageName) {
        super(context, 7);
        this.kind = kind;
        this.packageName = packageName;
        // Runs last, after kind and packageName are set, since both overrides read them.
        initialize();
    }

    @Override
    public final String getResourceClassName() {
        switch (kind) {
            case 0:
                // For packageName "com.example" this yields "com.example.R$drawable".
                return packageName + ".R$drawable";
            default:
                return packageName + ".R$id";
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                // This is the platform's android.R class, not the named package's own R.
                return R.drawable.class;
            default:
                return R.id.class;
        }
    }
}
