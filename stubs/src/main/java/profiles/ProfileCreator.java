// Stand-in for the Stripe Financial Connections value the mapped content composable
// (screens.PickerScreens) shows its map for; the code only passes it on.
package profiles;

public interface ProfileCreator {
}
