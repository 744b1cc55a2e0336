/*
 * Enum of address form fields, each carrying the serial name used in the data. Its lazily built
 * serializer maps every constant to that name.
 */
package address;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

/**
 * The kind of one field in a country's address form, by the name the address schema gives it.
 */
public enum AddressFieldType {
    ADDRESS_LINE_1("addressLine1"),
    ADDRESS_LINE_2("addressLine2"),
    LOCALITY("locality"),
    DEPENDENT_LOCALITY("dependentLocality"),
    POSTAL_CODE("postalCode"),
    SORTING_CODE("sortingCode"),
    ADMINISTRATIVE_AREA("administrativeArea"),
    NAME("name");

    public static final AddressFieldTypeCompanion Companion = new AddressFieldTypeCompanion();

    /**
     * PUBLICATION mode lets concurrent first calls build the serializer more than once, but all of
     * them see one published value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        AddressFieldType[] values = values();
        String[] names = new String[values.length];
        // names follows the order of values(), so each constant is paired with its own serialName.
        // LOCALITY, for example, is read and written as "locality".
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].serialName;
        }
        // One null annotation array per constant.
        return EnumsKt.createMarkedEnumSerializer("address.AddressFieldType", values, names, new java.lang.annotation.Annotation[values.length][]);
    });

    public final String serialName;

    AddressFieldType(String serialName) {
        this.serialName = serialName;
    }
}
