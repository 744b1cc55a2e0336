/*
 * A read-only List view over an array of enum constants, where membership and index lookups go
 * straight to the array slot named by the constant's ordinal instead of scanning. get
 * bounds-checks explicitly, and lastIndexOf reuses indexOf.
 */
package enums;

import payment.factory.StringFormatter;

import kotlin.collections.AbstractList;
import collections.Arrays2;

import runtime.TypeChecks;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        TypeChecks.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum enumR = (Enum) obj;
        TypeChecks.checkNotNullParameter(enumR, "element");
        Enum[] enumArr = this.entries;
        // an entry is contained only if it sits at its own ordinal
        return Arrays2.elementAt(enumR.ordinal(), enumArr) == enumR;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(StringFormatter.format(i, length, "index: ", ", size: "));
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        TypeChecks.checkNotNullParameter(enumR, "element");
        int ordinal = enumR.ordinal();
        return Arrays2.elementAt(ordinal, this.entries) == enumR ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        TypeChecks.checkNotNullParameter(enumR, "element");
        // An entry is found only at its ordinal, so its first and last index are the same.
        return indexOf(enumR);
    }
}
