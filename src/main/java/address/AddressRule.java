/*
 * Lists the address fields a country's address form can use, each paired with the lowercase name
 * it has when serialized. The serializer is built lazily from values() in declaration order and
 * pairs each constant with its serialName. The serialized name, not the Java constant name, is
 * what gets written and read, so renaming a constant keeps the wire format but changing a
 * serialName does not.
 */
package address;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.serialization.internal.EnumsKt;

/**
 * What a country calls an address field, by the name the address schema gives it.
 */
public enum AddressRule {
    AREA("area"),
    CEDEX("cedex"),
    CITY("city"),
    COUNTRY("country"),
    COUNTY("county"),
    DEPARTMENT("department"),
    DISTRICT("district"),
    DO_SI("do_si"),
    EIRCODE("eircode"),
    EMIRATE("emirate"),
    ISLAND("island"),
    NEIGHBORHOOD("neighborhood"),
    OBLAST("oblast"),
    PARISH("parish"),
    PIN("pin"),
    POST_TOWN("post_town"),
    POSTAL("postal"),
    PREFECTURE("prefecture"),
    PROVINCE("province"),
    STATE("state"),
    SUBURB("suburb"),
    SUBURB_OR_CITY("suburb_or_city"),
    TOWNLAND("townland"),
    VILLAGE_TOWNSHIP("village_township"),
    ZIP("zip");

    public static final AddressRuleCompanion Companion = new AddressRuleCompanion();

    /**
     * PUBLICATION mode lets several threads run this initializer at the same time, but only the
     * first result is published and every reader gets that one.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        AddressRule[] values = values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].serialName;
        }
        return EnumsKt.createMarkedEnumSerializer("address.AddressRule", values, names, new java.lang.annotation.Annotation[values.length][]);
    });

    public final String serialName;

    AddressRule(String serialName) {
        this.serialName = serialName;
    }
}
