package autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CountryArgsTest {
    @Test
    public void argumentsAreEqualByCountryEvenWithoutOne() {
        assertEquals(new CountryArgs("FR"), new CountryArgs("FR"));
        assertEquals(new CountryArgs("FR").hashCode(), new CountryArgs("FR").hashCode());
        assertNotEquals(new CountryArgs("FR"), new CountryArgs("ES"));
        assertEquals(new CountryArgs(null), new CountryArgs(null));
        assertEquals(0, new CountryArgs(null).hashCode());
        assertEquals("Args(country=FR)", new CountryArgs("FR").toString());
    }
}
