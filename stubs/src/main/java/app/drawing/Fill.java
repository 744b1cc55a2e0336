// Stand-in for Compose's Fill draw style: the shape or text is filled.
package app.drawing;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
