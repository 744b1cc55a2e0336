// Stand-in for Compose's TextStyle as Stripe Financial Connections' annotated text
// (UiUtils.PassengerHtmlText) takes it; the code only passes it on.
package display;

public class PassengerCallback {
}
