/*
 * JsonObject and JsonArray must write their contents as JSON text, covering nesting, string
 * escaping, null, and how other Java types become JSON values.
 */
package json;

import static org.junit.Assert.assertEquals;

import app.config.Environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class JsonObjectTest {

    @Test
    @SuppressWarnings("unchecked")
    public void writesNestedObjectsAndArraysAsJson() {
        JsonObject seats = new JsonObject();
        // A primitive int array is written as a JSON array, as the expected [1,2] shows.
        seats.put("seats", new int[] {1, 2});
        JsonArray ride = new JsonArray();
        ride.addAll(Arrays.asList(7, 2.5, true, "say \"hi\"\n", null, seats));
        JsonObject root = new JsonObject();
        root.put("ride", ride);

        // The quote and the newline in the string become backslash escapes, and the null element
        // is written as the bare literal null.
        assertEquals("{\"ride\":[7,2.5,true,\"say \\\"hi\\\"\\n\",null,{\"seats\":[1,2]}]}", root.toJsonString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachValueIsWrittenByTheWriterOfItsClass() {
        HashMap byNumber = new HashMap();
        byNumber.put(3, "x");
        JsonArray values = new JsonArray();
        // Boxed infinities, an enum, an AtomicLong, a List, a raw Map with an Integer key and an
        // object array are mixed together, so each type goes through its own writer.
        values.addAll(Arrays.asList(Double.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Environment.DEBUG,
                new AtomicLong(5), new ArrayList(Arrays.asList("a", null)), byNumber, new String[] {"p", null}));

        // Infinities become null, an enum its name, any Number its digits, and a key its text.
        assertEquals("[null,null,\"DEBUG\",5,[\"a\",null],{\"3\":\"x\"},[\"p\",null]]", values.toString());
    }
}
