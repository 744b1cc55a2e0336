/*
 * Checks that SelectionState writes itself to an object stream and reads itself back into a fresh
 * instance. The state holds two texts, each guarded by its own flag, and two lists of integer ids.
 * roundTrip runs both halves through in-memory byte arrays, and the tests compare what comes back.
 */
package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

public class SelectionStateTest {
    /**
     * The output stream is closed before its bytes are taken, which flushes the object stream's
     * buffered block data; reading earlier would see a truncated stream.
     */
    private static SelectionState roundTrip(SelectionState state) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            state.writeExternal(out);
        }
        // The target is a new default instance, so any field that readExternal leaves untouched
        // shows its default value.
        SelectionState read = new SelectionState();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read.readExternal(in);
        }
        return read;
    }

    @Test
    public void selectionSurvivesSerialization() throws IOException {
        SelectionState state = new SelectionState();
        state.hasText = true;
        state.text = "Gare";
        state.ids.add(3);
        state.ids.add(7);
        state.otherIds.add(9);
        state.hasOtherText = true;
        state.otherText = "Mairie";
        SelectionState read = roundTrip(state);
        assertTrue(read.hasText);
        assertEquals("Gare", read.text);
        assertEquals(List.of(3, 7), read.ids);
        assertEquals(List.of(9), read.otherIds);
        assertEquals("Mairie", read.otherText);
    }

    @Test
    public void textWithoutItsFlagIsNotStored() throws IOException {
        SelectionState state = new SelectionState();
        // Only the text is set while hasText stays false; the read side gets the empty default
        // back, so the flag, not the string, decides whether the text is kept.
        state.text = "lost";
        SelectionState read = roundTrip(state);
        assertFalse(read.hasText);
        assertEquals("", read.text);
        assertTrue(read.ids.isEmpty());
        assertFalse(read.hasOtherText);
    }
}
