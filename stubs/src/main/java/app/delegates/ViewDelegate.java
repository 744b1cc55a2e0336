// Stand-in for a minified interface that the merged class app.billing.ActivityNavigator declares
// (emoji2's text view helper among others); it asks for no members.
package app.delegates;

public interface ViewDelegate {
}
