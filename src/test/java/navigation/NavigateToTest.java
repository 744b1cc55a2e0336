package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NavigateToTest {
    @Test
    public void requestsAreEqualOnlyWhenRouteAndAllFlagsMatch() {
        NavigateTo request = new NavigateTo("home/3", true, false, false);
        assertEquals(request, new NavigateTo("home/3", true, false, false));
        assertEquals(request.hashCode(), new NavigateTo("home/3", true, false, false).hashCode());
        assertNotEquals(request, new NavigateTo("home/4", true, false, false));
        assertNotEquals(request, new NavigateTo("home/3", false, false, false));
        assertNotEquals(request, new NavigateTo("home/3", true, true, false));
        assertNotEquals(request, new NavigateTo("home/3", true, false, true));
        assertEquals("NavigateTo(route=home/3, popUpToCurrent=true, inclusive=false, isSingleTop=false)", request.toString());
    }

    @Test
    public void aRequestNeedsARoute() {
        assertThrows(NullPointerException.class, () -> new NavigateTo(null, false, false, false));
    }
}
