/*
 * Declares a lookup tied to a country code: its field names, a value provider, and per-field
 * validation of a ContactCreator value.
 */
package address;

import app.ticker.ContactCreator;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public interface AddressLookup {
    Function0 getValueProvider();

    boolean validate(String fieldName, ContactCreator value);

    String getCountryCode();

    Set getFieldNames();
}
