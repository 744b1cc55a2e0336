// Stand-in for the state a Stripe Financial Connections info pane is shown with; the code only
// passes it on.
package info;

public interface InfoState {
}
