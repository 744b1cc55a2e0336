package app.ui.helpers;

import lanrara.ClassProvider;

/**
 * Base of the type adapters in lanrara: each reports the input type it handles through getType.
 * The number given to the constructor tells the adapter families apart.
 */
public abstract class UiUtils implements ClassProvider {
    public final int family;

    protected UiUtils(int family) {
        this.family = family;
    }
}
