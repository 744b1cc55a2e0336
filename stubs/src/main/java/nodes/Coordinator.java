// Stand-in for Compose's NodeCoordinator: the coordinator wrapping this one, and the alignment
// positions measured in it.
package nodes;

import java.util.LinkedHashMap;

import measure.AlignmentKey;

public final class Coordinator {
    public Coordinator wrappedBy;
    public final LinkedHashMap<AlignmentKey, Integer> alignmentLines = new LinkedHashMap<>();
}
