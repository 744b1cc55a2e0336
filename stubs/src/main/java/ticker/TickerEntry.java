// Stand-in for one entry a palette row shows.
package ticker;

public class TickerEntry {
    public final String label;

    public TickerEntry(String label) {
        this.label = label;
    }
}
