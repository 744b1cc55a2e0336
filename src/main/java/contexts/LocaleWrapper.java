/*
 * Wraps a context so every resource lookup made through it goes through one Position built over
 * the base resources.
 */
package contexts;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import resources.Position;

/**
 * Context wrapper whose resources are locale-aware (a Position over the base resources).
 */
public class LocaleWrapper extends ContextWrapper {
    private Position resources;

    public LocaleWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        // Built on the first call and reused afterwards, so the base resources are wrapped only
        // once per wrapper.
        if (resources == null) {
            resources = new Position(getBaseContext().getResources());
        }
        return resources;
    }
}
