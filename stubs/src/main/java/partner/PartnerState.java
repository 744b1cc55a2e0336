// Stand-in for Stripe Financial Connections' partner auth payload, shown by the pane before the
// partner's own page; the code only passes it on.
package partner;

public interface PartnerState {
}
