// Stand-in for Compose's HorizontalAlignElement, Modifier.align(alignment) in a column: where the
// child sits across the column.
package layout;

import ui.Alignments;
import ui.UiModifier;

public class AlignModifier extends UiModifier.Element {
    public AlignModifier(Alignments alignment) {
        super("align", alignment);
    }
}
