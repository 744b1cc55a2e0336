// Stand-in for the state Stripe Financial Connections passes to an institution row.
package connections;

public class ConnectionsState {
}
