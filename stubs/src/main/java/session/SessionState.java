// Stand-in for the session state that Stripe's Dagger component holds.
package session;

public class SessionState {
}
