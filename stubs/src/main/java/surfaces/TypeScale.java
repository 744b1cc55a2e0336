// Stand-in for Stripe Financial Connections' typography, as far as its body text style.
package surfaces;

import text.TextStyling;

public final class TypeScale {
    public final TextStyling bodyStyle;

    public TypeScale(TextStyling bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
