package app.flow;

import static org.junit.Assert.assertEquals;

import java.util.List;

import navigation.HistoryItem;
import navigation.NavigationOptions;
import navigation.NavigatorState;

import org.junit.Test;

public class DialogNavigatorTest {

    @Test
    public void dialogsArePushedInOrderAndPoppedDownToTheTarget() {
        DialogNavigator navigator = new DialogNavigator();
        NavigatorState state = new NavigatorState();
        navigator.onAttach(state);
        HistoryItem first = new HistoryItem(navigator.createDestination());
        HistoryItem second = new HistoryItem(navigator.createDestination());
        HistoryItem third = new HistoryItem(navigator.createDestination());

        navigator.navigate(List.of(first, second, third), new NavigationOptions());
        assertEquals(List.of(first, second, third), state.backStack);

        navigator.popBackStack(second, false);
        assertEquals(List.of(first), state.backStack);
    }
}
