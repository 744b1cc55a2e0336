// Stand-in for the colours of a palette row.
package ticker;

public class TickerItem {
}
