// Stand-in for Compose's MeasurePolicy: which layout places the children, and how.
package layoutnode;

public class MeasurePolicyRef {
    public final String layout;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicyRef(String layout, Object arrangement, Object alignment) {
        this.layout = layout;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
