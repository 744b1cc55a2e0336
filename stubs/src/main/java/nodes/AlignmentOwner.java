// Stand-in for Compose's AlignmentLinesOwner: a measured layout, its alignment lines and its
// coordinator.
package nodes;

public interface AlignmentOwner {
    boolean isPlaced();

    AlignmentLines getLines();

    void layoutChildren();

    Coordinator getCoordinator();
}
