// Stand-in for Compose's AlignmentLines of a layout: its owner, whether they need measuring again,
// and the positions gathered from its children.
package nodes;

import java.util.LinkedHashMap;
import java.util.Map;

import measure.AlignmentKey;

public final class AlignmentLines {
    public final AlignmentOwner owner;
    public boolean dirty;
    public final LinkedHashMap<AlignmentKey, Integer> values = new LinkedHashMap<>();

    public AlignmentLines(AlignmentOwner owner) {
        this.owner = owner;
    }

    public Map getValues(Coordinator coordinator) {
        return coordinator.alignmentLines;
    }

    public int getValue(Coordinator coordinator, AlignmentKey key) {
        return coordinator.alignmentLines.get(key);
    }

    public static void addAlignmentLine(AlignmentLines lines, AlignmentKey key, int position, Coordinator coordinator) {
        // Stored as given; Compose first maps it up to the owner and merges duplicates.
        lines.values.put(key, position);
    }
}
