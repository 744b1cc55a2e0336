/*
 * These tests cover AppUtils' byte helpers: big-endian packing of longs, deep and ranged array
 * copies, a bit-width check, lookup of protocol names, digest choice by name, and a deserializer
 * that accepts exactly one object of a given class. assertRejected requires the exact exception
 * class, not a subclass. Each digest's output is compared with the platform MessageDigest of the
 * same name.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import org.junit.Test;

/** The byte, protocol and digest helpers. */
public class AppUtilsBytesTest {
    private static void assertRejected(Class<? extends Exception> type, Runnable call) {
        try {
            call.run();
            // fail throws an AssertionError, which is an Error and not an Exception, so it escapes
            // the catch below and fails the test.
            fail("expected " + type.getSimpleName());
        } catch (Exception e) {
            // The classes must be equal, so a subclass of the expected exception still fails.
            assertEquals(type, e.getClass());
        }
    }

    private static byte[] serialize(Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    @Test
    public void longsPackBigEndianBothWays() {
        // 258 = 1 x 256 + 2, with the first byte most significant.
        assertEquals(258L, AppUtils.bytesToLong(2, new byte[] {1, 2}));
        assertArrayEquals(new byte[] {1, 2}, AppUtils.longToBytes(258L, 2));
        // A width beyond 8 bytes is filled with leading zeros.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, AppUtils.longToBytes(1L, 10));
        // Bytes past the eighth shift the leading ones out.
        assertEquals(0x0203040506070809L, AppUtils.bytesToLong(9, new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9}));
        // 0xff reads as 255 rather than -1, so bytes are taken as unsigned.
        assertEquals(255L, AppUtils.bytesToLong(1, new byte[] {(byte) 0xff}));
    }

    @Test
    public void copiesAreDeepAndRangesAreChecked() {
        byte[][] rows = {{1}, {2, 3}};
        byte[][] copy = AppUtils.deepCopy(rows);
        // The inner arrays are new objects with the same contents.
        assertNotSame(rows[1], copy[1]);
        assertArrayEquals(rows[1], copy[1]);
        // The arguments are source, start and length: from index 1, take 2 bytes. A length of 0 at
        // the end is allowed, but 1 + 1 runs past a 1-byte array and is rejected.
        assertArrayEquals(new byte[] {2, 3}, AppUtils.copyRange(new byte[] {1, 2, 3}, 1, 2));
        assertEquals(0, AppUtils.copyRange(new byte[] {1}, 1, 0).length);
        assertRejected(IllegalArgumentException.class, () -> AppUtils.copyRange(new byte[] {1}, 1, 1));

        byte[] dst = new byte[3];
        // The arguments are offset, destination and source: 7 and 8 land at indices 1 and 2.
        AppUtils.copyInto(1, dst, new byte[] {7, 8});
        assertArrayEquals(new byte[] {0, 7, 8}, dst);
        byte[] untouched = new byte[2];
        assertRejected(IllegalArgumentException.class, () -> AppUtils.copyInto(1, untouched, new byte[] {7, 8}));
        // The rejected call wrote nothing, which shows the bounds are checked before any byte is
        // copied.
        assertArrayEquals(new byte[2], untouched);
        // A negative offset is rejected even when the source is empty.
        assertRejected(IllegalArgumentException.class, () -> AppUtils.copyInto(-1, dst, new byte[0]));
    }

    @Test
    public void anIndexFitsWhenBelowTwoToTheBits() {
        // 7 is below 2^3 = 8 and fits, while 8 does not. A negative value throws
        // IllegalStateException rather than IllegalArgumentException.
        assertTrue(AppUtils.fitsBits(7, 3));
        assertFalse(AppUtils.fitsBits(8, 3));
        assertRejected(IllegalStateException.class, () -> AppUtils.fitsBits(-1, 3));
    }

    @Test
    public void protocolsAreParsedByTheirExactName() throws IOException {
        assertSame(zc.w_2.HTTP_1_1, AppUtils.parseProtocol("http/1.1"));
        assertSame(zc.w_2.HTTP_2, AppUtils.parseProtocol("h2"));
        assertSame(zc.w_2.QUIC, AppUtils.parseProtocol("quic"));
        try {
            // Names must match exactly, so an uppercase name fails with an IOException that quotes
            // it.
            AppUtils.parseProtocol("HTTP/1.1");
            fail("names are case-sensitive");
        } catch (IOException e) {
            assertEquals("Unexpected protocol: HTTP/1.1", e.getMessage());
        }
    }

    @Test
    public void digestsAreChosenByNameThenByOid() throws Exception {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        for (String name : new String[] {"SHA-1", "SHA-224", "SHA-256", "SHA-384", "SHA-512"}) {
            // The name goes to digestForName, then createDigest, and getAlgorithmName must give it
            // back. 64 bytes hold the largest output, SHA-512's 64-byte digest, and doFinal
            // returns how many bytes it wrote.
            Zc.a_2 digest = AppUtils.createDigest(AppUtils.digestForName(name));
            assertEquals(name, digest.getAlgorithmName());
            byte[] out = new byte[64];
            digest.update(abc, 0, abc.length);
            int length = digest.doFinal(out, 0);
            byte[] expected = MessageDigest.getInstance(name).digest(abc);
            assertArrayEquals(expected, java.util.Arrays.copyOf(out, length));
        }
        // Lookup by name is case-sensitive.
        assertRejected(IllegalArgumentException.class, () -> AppUtils.digestForName("sha-256"));
        // createDigest rejects an object built from 1.2.3, which matches none of the five digests.
        assertRejected(IllegalArgumentException.class,
                () -> AppUtils.createDigest(new Yc.a_2(new Sc.o_2("1.2.3"))));
    }

    @Test
    public void exactlyOneObjectOfTheExpectedClassIsDeserialized() throws Exception {
        // The int 5 is boxed to an Integer both when written and when compared.
        assertEquals(5, AppUtils.deserialize(serialize(5), Integer.class));
        try {
            // A String is read in full and then rejected because its class is wrong.
            AppUtils.deserialize(serialize("five"), Integer.class);
            fail("a string is not an Integer");
        } catch (IOException e) {
            assertEquals("unexpected class found in ObjectInputStream", e.getMessage());
        }
        try {
            // InvalidClassException is a subclass of IOException, so catching that exact type
            // tells this failure apart from the String case above.
            AppUtils.deserialize(serialize(new ArrayList<>()), Integer.class);
            fail("the first class must be the expected one");
        } catch (InvalidClassException expected) {
            // Rejected before anything is built.
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(5);
            // The int written after the object leaves bytes that the deserializer must refuse.
            out.writeInt(6);
        }
        byte[] trailing = bytes.toByteArray();
        try {
            AppUtils.deserialize(trailing, Integer.class);
            fail("trailing bytes are rejected");
        } catch (IOException e) {
            assertEquals("unexpected data found at end of ObjectInputStream", e.getMessage());
        }
    }
}
