/*
 * Tests EnumEntriesList as a List over an enum's values array. Lookups follow declaration order,
 * and constants of another enum or values of another type are never found. A bad index raises
 * IndexOutOfBoundsException naming the index and the size.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumEntriesListTest {
    enum Size { SMALL, LARGE }

    @Test
    public void listsTheConstantsInOrder() {
        EnumEntriesList entries = new EnumEntriesList(Size.values());
        assertEquals(2, entries.size());
        assertEquals(Size.LARGE, entries.get(1));
        assertTrue(entries.contains(Size.SMALL));
        assertEquals(1, entries.indexOf(Size.LARGE));
        assertEquals(1, entries.lastIndexOf(Size.LARGE));
    }

    @Test
    public void aConstantOfAnotherEnumIsNotFound() {
        EnumEntriesList entries = new EnumEntriesList(Size.values());
        assertFalse(entries.contains(TimeUnit.NANOSECONDS));
        assertEquals(-1, entries.indexOf(TimeUnit.NANOSECONDS));
        // A string equal to a constant's name does not count as that constant.
        assertEquals(-1, entries.indexOf("SMALL"));
    }

    @Test
    public void anIndexOutOfRangeIsRejected() {
        // get(2) on two entries must throw with the message index: 2, size: 2. Returning from the
        // catch ends the test, and reaching the final throw fails it.
        try {
            new EnumEntriesList(Size.values()).get(2);
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 2, size: 2", e.getMessage());
            return;
        }
        throw new AssertionError("no exception");
    }
}
