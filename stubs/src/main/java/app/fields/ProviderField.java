// Stand-in for Stripe's SectionFieldComposable: a field controller that draws its own field.
package app.fields;

import app.ticker.P0_2;
import app.ticker.S_2;
import java.util.Set;
import modifiers.Modifier;
import runtime.Composer;

public interface ProviderField extends FieldValue {
    /** ComposeUI: draws the field. */
    void render(boolean enabled, P0_2 field, Modifier modifier, Set hiddenIdentifiers, S_2 lastTextFieldIdentifier,
            int nextFocusDirection, int previousFocusDirection, Composer composer, int changed);
}
