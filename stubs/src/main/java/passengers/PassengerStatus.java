// Stand-in for a Stripe interface that the merged class declares (plain: nothing is called
// through it).
package passengers;

public interface PassengerStatus {
}
