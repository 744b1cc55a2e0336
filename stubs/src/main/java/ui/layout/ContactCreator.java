// Stand-in for Material's Colors under the name the content-alpha code reads: the palette, with the
// one colour it reads.
package ui.layout;

public final class ContactCreator {
    private final long onSurfaceColor;

    public ContactCreator(long onSurfaceColor) {
        this.onSurfaceColor = onSurfaceColor;
    }

    public long getOnSurfaceColor() {
        return onSurfaceColor;
    }
}
