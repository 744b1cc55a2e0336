// Stand-in for a Stripe class the merged card account range service is made with (plain; only
// held).
package platform;

public class AndroidProps {
}
