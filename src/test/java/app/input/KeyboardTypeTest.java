package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Keyboard types print by name and compare by their code. */
public class KeyboardTypeTest {
    @Test
    public void codesOneToNineHaveNamesAndOthersAreInvalid() {
        String[] names = {"Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};
        for (int code = 1; code <= 9; code++) {
            assertEquals(names[code - 1], new KeyboardType(code).toString());
        }
        assertEquals("Invalid", new KeyboardType(0).toString());
        assertEquals("Invalid", new KeyboardType(10).toString());
    }

    @Test
    public void typesAreEqualByCode() {
        assertEquals(new KeyboardType(3), new KeyboardType(3));
        assertEquals(new KeyboardType(3).hashCode(), new KeyboardType(3).hashCode());
        assertNotEquals(new KeyboardType(3), new KeyboardType(4));
        assertNotEquals(new KeyboardType(3), 3);
    }
}
