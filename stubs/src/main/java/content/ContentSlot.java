// Stand-in for Stripe Financial Connections' Link sign-up pane content; only its type is used here.
package content;

public class ContentSlot {
}
