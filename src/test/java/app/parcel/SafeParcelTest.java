/*
 * Round-trips each parcelable type through its own creator. Fields set before writing must come
 * back, and fields never set must come back null. Nested types are checked through the fields of
 * the outer copy, and a parcel holding only plain ints is rejected by a creator.
 */
package app.parcel;

import static app.model.ParcelRoundTrip.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    @Test
    public void everySafeParcelTypeReadsBackItsFields() {
        LabelValueParcel label = new LabelValueParcel();
        label.key = "k";
        LabelValueParcel labelBack = roundTrip(label, LabelValueParcel.CREATOR);
        assertEquals("k", labelBack.key);
        assertNull(labelBack.value);

        LongRangeParcel range = new LongRangeParcel();
        range.startTime = 5L;
        // A start after the end is written and read back unchanged, so neither side enforces an
        // order.
        range.endTime = 2L;
        LongRangeParcel rangeBack = roundTrip(range, LongRangeParcel.CREATOR);
        assertEquals(5L, rangeBack.startTime);
        assertEquals(2L, rangeBack.endTime);

        ParcelNumbers numbers = new ParcelNumbers();
        numbers.intValue = 1;
        numbers.label = "l";
        numbers.ratio = 0.5;
        numbers.timestamp = 99L;
        numbers.flags = 3;
        ParcelNumbers numbersBack = roundTrip(numbers, ParcelNumbers.CREATOR);
        assertEquals(1, numbersBack.intValue);
        assertEquals("l", numbersBack.label);
        // A delta of 0 demands the exact double back.
        assertEquals(0.5, numbersBack.ratio, 0);
        assertNull(numbersBack.text);
        assertEquals(99L, numbersBack.timestamp);
        assertEquals(3, numbersBack.flags);

        ParcelArrayHolder holder = new ParcelArrayHolder("a", "b", new ArrayList<>(Arrays.asList("x", "y")));
        ParcelArrayHolder holderBack = roundTrip(holder, ParcelArrayHolder.CREATOR);
        assertEquals("b", holderBack.second);
        // The list comes back equal element by element; the holder's first field is not checked.
        assertEquals(Arrays.asList("x", "y"), holderBack.items);

        ParcelRef ref = new ParcelRef();
        ref.label = "r";
        ref.measure = numbers;
        ref.range = range;
        // The copy's nested numbers and range are rebuilt with it, so their fields are read
        // through the outer copy.
        ParcelRef refBack = roundTrip(ref, ParcelRef.CREATOR);
        assertEquals("r", refBack.label);
        assertEquals("l", refBack.measure.label);
        assertEquals(2L, refBack.range.endTime);

        CompositeParcel composite = new CompositeParcel();
        composite.title = "t";
        composite.start = new NamePairParcel();
        composite.start.name = "from";
        // Each name pair sets only one of its two fields and leaves the other unset.
        composite.end = new NamePairParcel();
        composite.end.description = "to";
        CompositeParcel compositeBack = roundTrip(composite, CompositeParcel.CREATOR);
        assertEquals("t", compositeBack.title);
        assertNull(compositeBack.range);
        assertEquals("from", compositeBack.start.name);
        assertEquals("to", compositeBack.end.description);

        TitlePairParcel pair = new TitlePairParcel();
        pair.subtitle = "s";
        // The cast supplies the type that roundTrip returns, since a field access gives no target
        // type to infer it from.
        assertEquals("s", ((TitlePairParcel) roundTrip(pair, TitlePairParcel.CREATOR)).subtitle);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aParcelWithoutAnObjectHeaderIsRejected() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInt(7);
        parcel.writeInt(0);
        // Two plain ints, 7 and then 0, read from the start are not the layout the creator
        // expects, so it throws IllegalArgumentException.
        parcel.setDataPosition(0);
        LabelValueParcel.CREATOR.createFromParcel(parcel);
    }
}
