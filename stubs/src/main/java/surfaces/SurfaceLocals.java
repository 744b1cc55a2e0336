// Stand-in for Stripe Financial Connections' composition local of the surface style: current is the
// local, which provides a style to the content composed under it.
package surfaces;

import composition.ProvidedValue;

public final class SurfaceLocals {
    public static final Local current = new Local();

    private SurfaceLocals() {
    }

    public static final class Local {
        public ProvidedValue provides(Object value) {
            return new ProvidedValue(this, value);
        }
    }
}
