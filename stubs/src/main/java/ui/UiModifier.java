// Stand-in for Compose's Modifier: an ordered chain of elements, each a kind with its values; it is
// the modifiers.Modifier that the code names elsewhere.
package ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UiModifier implements modifiers.Modifier {
    /** The elements of this modifier, outermost first. */
    public List<UiModifier> elements() {
        return Collections.singletonList(this);
    }

    public UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new Chain(this, other);
    }

    /** Two modifiers one after the other. */
    public static final class Chain extends UiModifier {
        private final UiModifier outer;
        private final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public List<UiModifier> elements() {
            List<UiModifier> all = new ArrayList<>(outer.elements());
            all.addAll(inner.elements());
            return all;
        }
    }

    /** One element: what it does (padding, height, background…) and its values. */
    public static class Element extends UiModifier {
        public final String kind;
        public final List<Object> values;

        public Element(String kind, Object... values) {
            this.kind = kind;
            this.values = Arrays.asList(values);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).kind.equals(kind)
                    && ((Element) other).values.equals(values);
        }

        @Override
        public int hashCode() {
            return kind.hashCode() * 31 + values.hashCode();
        }
    }

    // Added for app.shared.helpers.DialogUtils: then under its minified name.
    public UiModifier M(UiModifier other) {
        return then(other);
    }
}
