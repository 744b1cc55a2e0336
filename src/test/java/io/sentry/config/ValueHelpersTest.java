/*
 * Plain JUnit tests, with no Robolectric, for value helpers on a_2. They cover text ranges over
 * characters, null-dropping maps and option lookup, tagged text-unit longs, easing parameters,
 * width arrangement counts, array hashes, integer and byte compare and select helpers, XOR and
 * byte copies, duration conversion, a static depth counter, coroutine context elements, a list
 * saver and a Goppa check matrix. Each test uses inputs small enough that the expected output can
 * be worked out by hand.
 */
package io.sentry.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import builders.MapAccumulator;
import codes.BinaryField;
import codes.BitMatrix;
import codes.FieldPolynomial;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import options.DisplayOption;
import saveable.StateSaver;
import time.DurationUnitValue;
import uikit.Ranges;

public class ValueHelpersTest {

    @Test
    public void rangeMovesByWholeCharactersAndOrdersByStart() {
        assertEquals(Ranges.pack(2, 2), a_2.B("abc", 2, 0, true, true));
        assertEquals(Ranges.pack(1, 0), a_2.B("abc", 0, 3, true, false));
        assertEquals(Ranges.pack(3, 2), a_2.B("abc", 3, 3, false, true));
        assertEquals(Ranges.pack(2, 1), a_2.B("abc", 1, 3, true, true));
        assertEquals(Ranges.pack(1, 0), a_2.B("abc", 1, 3, false, true));
        // The emoji is one character of two chars, so the next boundary after 1 is 3.
        assertEquals(Ranges.pack(1, 3), a_2.B("a\uD83D\uDE00b", 1, 4, false, false));
    }

    @Test
    public void mapsDropNullValuesAndOptionsFallBackToTheFirst() {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("a", 1);
        source.put("b", null);
        // The null entry for b is dropped, and the result refuses later puts, so the built map is
        // read-only.
        MapAccumulator built = a_2.D(source);
        assertEquals(Collections.singletonMap("a", 1), built);
        assertThrows(UnsupportedOperationException.class, () -> built.put("c", 2));

        DisplayOption home = () -> Arrays.asList("home", "HOME");
        DisplayOption rides = () -> Collections.singletonList("rides");
        DisplayOption[] options = {home, rides};
        // S matches a name against each option's list of names and falls back to the first option,
        // home, when nothing matches.
        assertSame(rides, a_2.S(options, "rides"));
        assertSame(home, a_2.S(options, "unknown"));
        // C treats two nulls as equal and null against a string as unequal.
        assertTrue(a_2.C(null, null));
        assertFalse(a_2.C(null, "x"));
    }

    @Test
    public void textUnitsPackTheirTagAboveTheFloat() {
        // The tag sits in the high 32 bits, 1 from R and Q and 2 from N, while the low 32 bits
        // hold the float's raw bits, as the floatToIntBits case shows for 1.5.
        assertEquals(1L << 32 | 0x41800000L, a_2.R(16));
        assertEquals(a_2.R(16), a_2.Q(16.0));
        assertEquals(2L << 32 | Float.floatToIntBits(1.5F), a_2.N(1.5));
        // c0 keeps the tag of its first argument and puts the given float's bits below it.
        assertEquals(1L << 32 | 0xbf800000L, a_2.c0(1L << 32, -1F));
        assertFalse(a_2.Z(a_2.R(16)));
        // Z returns true for a value whose high word is zero and false once a tag is present.
        assertTrue(a_2.Z(0x41800000L));
        // p accepts a tagged value from N and throws IllegalArgumentException for 0, which has no
        // tag.
        a_2.p(a_2.N(2.0));
        assertThrows(IllegalArgumentException.class, () -> a_2.p(0L));
    }

    @Test
    public void easingControlPointsMustLieBetweenZeroAndOne() {
        // Index 0 of the split text, leading space included, gives 0.4 and index 1 gives 1; 1.5
        // lies outside 0 to 1, and the message ends with the value that was read.
        assertEquals(0.4F, a_2.O(0, " 0.4, 1".split(",")), 0F);
        assertEquals(1F, a_2.O(1, " 0.4, 1".split(",")), 0F);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> a_2.O(0, new String[] {"1.5"}));
        assertTrue(error.getMessage().endsWith("instead got: 1.5"));
        // Y accepts the complete cubic-bezier call and rejects the path call, which is never
        // closed.
        assertTrue(a_2.Y("cubic-bezier(0.4,0,0.2,1)", "cubic-bezier"));
        assertFalse(a_2.Y("path(M0 0", "path"));
    }

    @Test
    public void widthCombinationsCountArrangementsWithinLimits() {
        // s(5, 2) is 10, matching 5 choose 2, and s(4, 0) is 1.
        assertEquals(10, a_2.s(5, 2));
        assertEquals(1, a_2.s(4, 0));
        // A single element of width 3 gives no counted arrangement, while widths 3 and 2 under the
        // limit 9 give two.
        assertEquals(0, a_2.P(new int[] {3}, 9, false));
        assertEquals(2, a_2.P(new int[] {3, 2}, 9, false));
        // A remaining width of 4 is over the limit 3, so only the split 2 + 3 counts.
        assertEquals(1, a_2.P(new int[] {3, 2}, 3, false));
        // Without a narrow element before it, the all-wide arrangement is left out.
        assertEquals(1, a_2.P(new int[] {3, 2}, 9, true));
    }

    @Test
    public void arrayHashesSeedOnLengthAndShortsKeepTheirLowByte() {
        // null hashes to 0 and an empty array to 1, so the seed is length + 1; one element e then
        // gives seed * 257 ^ e, so {1} is 514 ^ 1 = 515 and {-1} is 514 ^ -1 = -515.
        assertEquals(0, a_2.T(null));
        assertEquals(1, a_2.T(new byte[0]));
        assertEquals(2 * 257 ^ 1, a_2.T(new byte[] {1}));
        assertEquals(2 * 257 ^ -1, a_2.T(new byte[] {-1}));
        assertEquals(2 * 257 ^ 7, a_2.U(new int[] {7}));
        // Shorts 0xff and 0x1ff hash alike, so only the low byte of each short counts.
        assertEquals(a_2.V(new short[] {0xff}), a_2.V(new short[] {0x1ff}));
        // The outer hash must be exactly 257 times the hash of the only non-null inner array.
        assertEquals(257 * a_2.V(new short[] {1}), a_2.W(new short[][] {new short[] {1}, null}));
    }

    @Test
    public void constantTimeHelpersCompareSelectAndEncode() {
        // j0 gives 1 for equal values, k0 gives 1 when the first is greater and 0 for MIN_VALUE
        // against 0, l0 gives 1 only for strictly less, and m0 returns the second argument for
        // flag 1 and the third for flag 0.
        assertEquals(1, a_2.j0(5, 5));
        assertEquals(0, a_2.j0(5, 6));
        assertEquals(1, a_2.k0(5, 3));
        assertEquals(0, a_2.k0(Integer.MIN_VALUE, 0));
        assertEquals(1, a_2.l0(3, 5));
        assertEquals(0, a_2.l0(5, 5));
        assertEquals(7, a_2.m0(1, 7, 9));
        assertEquals(9, a_2.m0(0, 7, 9));
        byte[] alphabet = new byte[64];
        for (int value = 0; value < 64; value++) {
            // z maps 0 to 63 onto the URL-safe Base64 alphabet, with - and _ for 62 and 63, and
            // gives 0 for the out-of-range 64.
            alphabet[value] = a_2.z(value);
        }
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", new String(alphabet));
        assertEquals(0, a_2.z(64));

        // n compares byte arrays by content, and arrays of different length are unequal.
        assertTrue(a_2.n(new byte[] {1, 2}, new byte[] {1, 2}));
        assertFalse(a_2.n(new byte[] {1, 2}, new byte[] {1, 3}));
        assertFalse(a_2.n(new byte[] {1}, new byte[] {1, 2}));
    }

    @Test
    public void xorWritesEveryByteAndRejectsShortBuffers() {
        ByteBuffer out = ByteBuffer.allocate(2);
        // n0 XORs the first count bytes of the two inputs into out: 0x0f ^ 0xf0 = 0xff and 0x55 ^
        // 0x55 = 0.
        a_2.n0(out, ByteBuffer.wrap(new byte[] {0x0f, 0x55}), ByteBuffer.wrap(new byte[] {(byte) 0xf0, 0x55}), 2);
        assertArrayEquals(new byte[] {(byte) 0xff, 0}, out.array());
        assertThrows(IllegalArgumentException.class, () -> a_2.n0(ByteBuffer.allocate(1), ByteBuffer.allocate(2),
                ByteBuffer.allocate(2), 2));
    }

    @Test
    public void bytesAreCopiedAndTrimmed() {
        byte[] data = {1, 2, 3};
        assertArrayEquals(data, a_2.q(data));
        // q returns an equal but separate array and passes null through, and r passes null through
        // as well.
        assertNotSame(data, a_2.q(data));
        assertNull(a_2.q(null));
        assertNull(a_2.r(null));
        assertArrayEquals(new byte[] {5, 6, 7, 8, 0, 0}, a_2.v(10, new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
        assertEquals("4 > 3", assertThrows(IllegalArgumentException.class, () -> a_2.v(3, data)).getMessage());
    }

    @Test
    public void durationsConvertBothWays() {
        // t works in doubles, so 1.5 s is 1500.0 ms and back; u works in longs, truncates 1999 ms
        // to 1 s, and caps at Long.MAX_VALUE when half of MAX_VALUE days overflows in seconds.
        assertEquals(1500.0, a_2.t(1.5, DurationUnitValue.SECONDS, DurationUnitValue.MILLISECONDS), 0);
        assertEquals(1.5, a_2.t(1500, DurationUnitValue.MILLISECONDS, DurationUnitValue.SECONDS), 0);
        assertEquals(1L, a_2.u(1999, DurationUnitValue.MILLISECONDS, DurationUnitValue.SECONDS));
        assertEquals(Long.MAX_VALUE, a_2.u(Long.MAX_VALUE / 2, DurationUnitValue.DAYS, DurationUnitValue.SECONDS));
    }

    @Test
    public void depthCountsDownToZero() {
        // A depth of 1 drops to 0 on A, and a second A leaves it at 0 and not below; this test
        // sets the static p itself and leaves it at 0.
        a_2.p = 1;
        a_2.A();
        assertEquals(0, a_2.p);
        a_2.A();
        assertEquals(0, a_2.p);
    }

    @Test
    public void contextElementsAnswerOnlyTheirOwnKey() {
        CoroutineName name = new CoroutineName("rides");
        // M returns the element for its own key and null otherwise; b0 gives the empty context for
        // its own key and the element for others; d0 with the empty context is the element itself,
        // and with a dispatcher the combined context still finds the name.
        assertSame(name, a_2.M(name, CoroutineName.Key));
        assertNull(a_2.M(name, Job.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, a_2.b0(name, CoroutineName.Key));
        assertSame(name, a_2.b0(name, Job.Key));
        assertSame(name, a_2.d0(name, EmptyCoroutineContext.INSTANCE));
        CoroutineContext both = a_2.d0(name, Dispatchers.getUnconfined());
        assertSame(name, both.get(CoroutineName.Key));
    }

    @Test
    public void listSaverSavesCopiesOfNonEmptyLists() {
        Function1<Object, Object> restore = saved -> saved;
        Function2<Object, Object, Object> save = (scope, value) -> value;
        // Saving a non-empty list gives an equal but separate copy, and saving an empty list gives
        // null.
        StateSaver saver = a_2.a0(restore, save);
        Function2 saving = (Function2) saver.save;
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2));
        Object saved = saving.invoke(null, list);
        assertEquals(list, saved);
        assertNotSame(list, saved);
        assertNull(saving.invoke(null, new ArrayList<>()));
    }

    @Test
    public void goppaCheckMatrixHoldsInversesOfThePolynomialBitByBit() {
        // GF(8) from x^3 + x + 1, and g(z) = z + 1: column e holds 1 / (e + 1), low bit on the last row.
        BinaryField field = new BinaryField(3, 0b1011);
        // One column per field element, 8 in all, and one row per bit of the degree 3; all 8
        // columns fit in a single word per row.
        BitMatrix matrix = a_2.y(field, new FieldPolynomial(field, new int[] {1, 1}));
        assertEquals(3, matrix.rows);
        assertEquals(8, matrix.columns);
        assertEquals(1, matrix.words);
        // Column 0: 1 / 1 = 1, only the last row.
        assertFalse(matrix.get(0, 0));
        assertFalse(matrix.get(1, 0));
        assertTrue(matrix.get(2, 0));
        // Column 1 is a root of g, and 0 has no inverse: the column is empty.
        assertFalse(matrix.get(0, 1) || matrix.get(1, 1) || matrix.get(2, 1));
        // Column 2: 1 / 3 = 6 (x^2 + x), rows 0 and 1.
        assertTrue(matrix.get(0, 2));
        assertTrue(matrix.get(1, 2));
        assertFalse(matrix.get(2, 2));
        // Bits above the eight columns in the row's word stay zero.
        assertEquals(0, matrix.data[0][0] >>> 8);
    }
}
