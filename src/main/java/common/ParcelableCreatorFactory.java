package common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.LabelValueParcel;
import app.parcel.LongRangeParcel;
import app.parcel.ParcelArrayHolder;
import app.parcel.ParcelNumbers;

/**
 * Reads the safe-parcel types, whose fields are written as (id, size) headers inside an object
 * header; the index given at construction picks the type. Unknown field ids are skipped.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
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
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = readSize(parcel, header);
                    int id = header & 0xFFFF;
                    if (id == 2) result.key = parcel.readString();
                    else if (id == 3) result.value = parcel.readString();
                    else skip(parcel, size);
                }
                return finish(parcel, end, result);
            }
            case 3: {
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
            default:
                throw new IllegalStateException("No safe-parcel type for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 2: return new LabelValueParcel[size];
            case 3: return new ParcelArrayHolder[size];
            case 4: return new ParcelNumbers[size];
            case 7: return new LongRangeParcel[size];
            default: throw new IllegalStateException("No safe-parcel type for index " + index);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }

    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    private static void skip(Parcel parcel, int size) {
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static Object finish(Parcel parcel, int end, Object result) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return result;
    }
}
