/*
 * Each call reads one object. First, readObjectEnd checks the object header and works out where
 * the object ends. Then the index's case reads (id, size) fields until that end, assigning known
 * ids by their type and skipping the rest by size. Finally, finish checks that the reads landed
 * exactly on the end. Nested objects go through nested, which realigns the parcel after their own
 * creator has read. newArray builds typed arrays for the same indices, 2 to 9.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.CompositeParcel;
import app.parcel.LabelValueParcel;
import app.parcel.LongRangeParcel;
import app.parcel.NamePairParcel;
import app.parcel.ParcelArrayHolder;
import app.parcel.ParcelNumbers;
import app.parcel.ParcelRef;
import app.parcel.TitlePairParcel;

/**
 * Reads the safe-parcel types, whose fields are written as (id, size) headers inside an object
 * header; the index given at construction picks the type. Unknown field ids are skipped.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    /**
     * Compared with the low 16 bits of the first header; any other id there throws before a field
     * is read.
     */
    private static final int OBJECT_HEADER = 20293;

    private final int index;

    public ParcelableCreatorFactory(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        switch (index) {
            case 2: {
                LabelValueParcel result = new LabelValueParcel();
                // The loop stops at or past end; a field that ran past end is caught by finish.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    // The low 16 bits are the field id and the high 16 the size: header 0x00080002
                    // is id 2 with 8 bytes.
                    int id = header & 0xFFFF;
                    // Known ids are read by type without using size, so size only matters for
                    // skipped and nested fields. A repeated id overwrites the earlier value.
                    if (id == 2) result.key = parcel.readString();
                    else if (id == 3) result.value = parcel.readString();
                    else skip(parcel, size);
                }
                return finish(parcel, end, result);
            }
            case 3: {
                // These are held in locals because ParcelArrayHolder is built at the end through
                // its constructor, and ids that never appear stay null. The elements of id 4's
                // list are resolved with this class's loader, so their classes must be visible to
                // it.
                String first = null;
                String second = null;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    int id = header & 0xFFFF;
                    if (id == 2) first = parcel.readString();
                    else if (id == 3) second = parcel.readString();
                    else if (id == 4) items = parcel.readArrayList(getClass().getClassLoader());
                    else skip(parcel, size);
                }
                return finish(parcel, end, new ParcelArrayHolder(first, second, items));
            }
            case 4: {
                ParcelNumbers result = new ParcelNumbers();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    // Ids 2 to 7 are read; any other id, 0 and 1 included, is skipped by its size.
                    switch (header & 0xFFFF) {
                        case 2: result.intValue = parcel.readInt(); break;
                        case 3: result.label = parcel.readString(); break;
                        case 4: result.ratio = parcel.readDouble(); break;
                        case 5: result.text = parcel.readString(); break;
                        case 6: result.timestamp = parcel.readLong(); break;
                        case 7: result.flags = parcel.readInt(); break;
                        default: skip(parcel, size);
                    }
                }
                return finish(parcel, end, result);
            }
            case 5: {
                ParcelRef result = new ParcelRef();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    // Id 4 has no case and is skipped, so ids 3 and 5 are the only nested fields
                    // here.
                    switch (header & 0xFFFF) {
                        case 2: result.label = parcel.readString(); break;
                        case 3: result.measure = (ParcelNumbers) nested(parcel, size, ParcelNumbers.CREATOR); break;
                        case 5: result.range = (LongRangeParcel) nested(parcel, size, LongRangeParcel.CREATOR); break;
                        default: skip(parcel, size);
                    }
                }
                return finish(parcel, end, result);
            }
            case 6: {
                TitlePairParcel result = new TitlePairParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    int id = header & 0xFFFF;
                    if (id == 2) result.title = parcel.readString();
                    else if (id == 3) result.subtitle = parcel.readString();
                    else skip(parcel, size);
                }
                return finish(parcel, end, result);
            }
            case 7: {
                LongRangeParcel result = new LongRangeParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    int id = header & 0xFFFF;
                    if (id == 2) result.startTime = parcel.readLong();
                    else if (id == 3) result.endTime = parcel.readLong();
                    else skip(parcel, size);
                }
                return finish(parcel, end, result);
            }
            case 8: {
                NamePairParcel result = new NamePairParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    int id = header & 0xFFFF;
                    if (id == 2) result.name = parcel.readString();
                    else if (id == 3) result.description = parcel.readString();
                    else skip(parcel, size);
                }
                return finish(parcel, end, result);
            }
            case 9: {
                // Fields may arrive in any order, since each is matched by id; the start and end
                // points are told apart only by id 5 or 6.
                CompositeParcel result = new CompositeParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    switch (header & 0xFFFF) {
                        case 2: result.title = parcel.readString(); break;
                        case 3: result.subtitle = parcel.readString(); break;
                        case 4: result.range = (LongRangeParcel) nested(parcel, size, LongRangeParcel.CREATOR); break;
                        case 5: result.start = (NamePairParcel) nested(parcel, size, NamePairParcel.CREATOR); break;
                        case 6: result.end = (NamePairParcel) nested(parcel, size, NamePairParcel.CREATOR); break;
                        default: skip(parcel, size);
                    }
                }
                return finish(parcel, end, result);
            }
            default:
                // Indices below 2 or above 9 fail here, after the object header has already been
                // consumed.
                throw new IllegalStateException("No safe-parcel type for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Covers the same indices as createFromParcel, so an index valid for one is valid for the
        // other.
        switch (index) {
            case 2: return new LabelValueParcel[size];
            case 3: return new ParcelArrayHolder[size];
            case 4: return new ParcelNumbers[size];
            case 5: return new ParcelRef[size];
            case 6: return new TitlePairParcel[size];
            case 7: return new LongRangeParcel[size];
            case 8: return new NamePairParcel[size];
            case 9: return new CompositeParcel[size];
            default: throw new IllegalStateException("No safe-parcel type for index " + index);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // A high half of all ones means the size did not fit and follows as its own int: header
        // 0xFFFF0003 is id 3, with the next int as its size.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }

    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        // The size counts the bytes after the header and any extra size int, so end is measured
        // from the position after them.
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // For example, with the header at 0 and a size int at 4, the position is 8, and size 24
        // gives end 32.
        return parcel.dataPosition() + size;
    }

    /** A nested safe parcel of the given field size, read through its own creator. */
    private static Object nested(Parcel parcel, int size, Parcelable.Creator creator) {
        // Start is taken after this field's header, so start + size is where the next field
        // begins.
        int start = parcel.dataPosition();
        Object value = creator.createFromParcel(parcel);
        // Realigns the parcel even when the inner creator read fewer or more bytes than the field
        // holds.
        parcel.setDataPosition(start + size);
        return value;
    }

    private static void skip(Parcel parcel, int size) {
        // Moves past the value without decoding it, which is how unknown ids are tolerated.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static Object finish(Parcel parcel, int end, Object result) {
        // Any mismatch, over or under, throws. The loop only exits at or past end, so in practice
        // this catches a last field that overran it.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return result;
    }
}
