/*
 * Rebuilds a Category from a parcel in a fixed order: a JSON source string, two ints, a flag byte,
 * name and translation-key strings, a type-name string, an extras string and a second flag byte.
 * The settings object is not read from the parcel but derived from the extras once they are in
 * place. Checked JSON parse failures leave through rethrow without being wrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import runtime.TypeChecks;

public final class CategoryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Category category = new Category();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                // The JSONObject constructor throws the checked JSONException on malformed text,
                // which is why the whole body sits in a try block.
                category.json = new JSONObject(value);
            }

            category.id = parcel.readInt();
            category.categoryId = parcel.readInt();
            // Any non-zero byte reads as true and only zero as false.
            category.enabled = parcel.readByte() != 0;
            String name = parcel.readString();
            if (name != null) {
                String value = name;
                category.name = value;
            }

            String translationKey = parcel.readString();
            if (translationKey != null) {
                String value1 = translationKey;
                category.translationKey = value1;
            }

            String typeName = parcel.readString();
            if (typeName != null) {
                String value2 = typeName;
                // Status.valueOf matches the constant's name exactly and throws
                // IllegalArgumentException for an unknown name; the catch passes that exception
                // straight on.
                category.type = Status.valueOf(value2);
            }

            String extras = parcel.readString();
            if (extras != null) {
                String value3 = extras;
                category.extras = new JSONObject(value3);
            }

            // Built only after extras is read so it sees the parcelled extras; when the extras
            // string was null it gets whatever extras the Category constructor left.
            category.settings = new RequirementCategory(category.extras);
            category.defaultInCategory = parcel.readByte() != 0;
            return category;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Category[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
