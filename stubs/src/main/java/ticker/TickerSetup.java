// Stand-in for the colours of a choice list.
package ticker;

public class TickerSetup {
}
