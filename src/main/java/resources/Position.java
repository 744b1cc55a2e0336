/*
 * A Resources subclass that takes its assets, display metrics and configuration from base at
 * construction and keeps base itself in a field.
 */
package resources;

import android.content.res.Resources;

/**
 * Locale-aware resources: built over the assets, metrics and configuration of the resources they
 * replace, so a context holding them is known to be wrapped already.
 */
public class Position extends Resources {
    public final Resources base;

    public Position(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }
}
