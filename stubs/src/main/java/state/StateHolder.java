// Stand-in for Compose's Modifier as Stripe Financial Connections' composables (UiBlocks.Section,
// UiUtils.PassengerHtmlText) take it; the code only passes it on.
package state;

public class StateHolder {
}
