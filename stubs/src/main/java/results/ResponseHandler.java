// Stand-in for a second handler a Stripe payment sheet composable is given; the code only passes it
// on.
package results;

public interface ResponseHandler {
}
