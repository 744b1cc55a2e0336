// Stand-in for Stripe's analytics session.
package session;

public class Session {
}
