package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void versionsWithTheSameNameAndVersionAreEqual() {
        LibraryVersion version = new LibraryVersion("kotlin", "2.2");
        assertEquals(new LibraryVersion("kotlin", "2.2"), version);
        assertEquals(new LibraryVersion("kotlin", "2.2").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("2.2", "kotlin"), version);
        assertEquals("LibraryVersion{libraryName=kotlin, version=2.2}", version.toString());
    }
}
