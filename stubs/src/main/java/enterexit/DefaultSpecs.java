// Stand-in for the default offset spec of Compose's enter and exit transitions: the default spring
// (app.billing.AnimationSpecFactory).
package enterexit;

import app.animation.AnimationValue;
import app.billing.AnimationSpecFactory;

public final class DefaultSpecs {
    public static final AnimationValue DEFAULT = AnimationSpecFactory.defaultSpec();

    private DefaultSpecs() {
    }
}
