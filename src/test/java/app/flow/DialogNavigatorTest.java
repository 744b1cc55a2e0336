/*
 * Checks that DialogNavigator, once attached to a NavigatorState, pushes navigated entries onto
 * that state's back stack in order. Popping to an entry removes it along with everything above it.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import navigation.NavigationOptions;
import navigation.NavigatorState;

import org.junit.Test;

public class DialogNavigatorTest {

    @Test
    public void dialogsArePushedInOrderAndPoppedDownToTheTarget() {
        DialogNavigator navigator = new DialogNavigator();
        NavigatorState state = new NavigatorState();
        navigator.onAttach(state);
        NavBackStackEntry first = new NavBackStackEntry(navigator.createDestination());
        NavBackStackEntry second = new NavBackStackEntry(navigator.createDestination());
        NavBackStackEntry third = new NavBackStackEntry(navigator.createDestination());

        navigator.navigate(List.of(first, second, third), new NavigationOptions());
        assertEquals(List.of(first, second, third), state.backStack);

        // Popping to second with false removes second as well as third, leaving only first.
        navigator.popBackStack(second, false);
        assertEquals(List.of(first), state.backStack);
    }
}
