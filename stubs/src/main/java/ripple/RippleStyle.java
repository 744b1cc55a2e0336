// Stand-in for Material's RippleTheme: the ripple colour and alphas of a component.
package ripple;

import runtime.Composer;

public interface RippleStyle {
    AlphaSet alpha(Composer composer);

    long color(Composer composer);
}
