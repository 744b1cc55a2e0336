// Stand-in for Compose's Alignment companion (minified name): u is the vertical Top alignment.
package Z;

import ui.Alignments;

public final class a_2 {
    public static final Alignments u = new Alignments(-1f);

    private a_2() {
    }

    // Added for app.shared.helpers.DialogUtils: Alignment.Start (x) and Alignment.TopStart (l).
    public static final Alignments x = Alignments.START;
    public static final ui.BoxAlignment l = Alignments.TOP_START;
}
