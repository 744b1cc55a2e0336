/*
 * CountryFormat holds functions that turn a Country into a label, plus a semantics setter. Each
 * label starts with a flag built from the country code and may add the name and the dialling
 * prefix. A code that is not two letters gets a fallback symbol, and a code with no known prefix
 * drops the prefix part.
 */
package app.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import countries.Country;
import countries.CountryInfo;
import org.junit.Test;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

public class CountryFormatTest {
    private static final String FR_FLAG = "\ud83c\uddeb\ud83c\uddf7";
    private static final Country FRANCE = new Country(new CountryInfo("FR"), "France");

    @Test
    public void countriesAreLabelledWithFlagNameAndDiallingPrefix() {
        assertEquals("France", CountryFormat.countryName.invoke(FRANCE));
        assertEquals(FR_FLAG + " France", CountryFormat.flagAndName.invoke(FRANCE));
        // This variant leaves out the name and pads the prefix with two spaces on each side.
        assertEquals(FR_FLAG + "  +33  ", CountryFormat.flagNameAndCode.invoke(FRANCE));
        assertEquals(FR_FLAG + " France +33", CountryFormat.flagNameCodeSpaced.invoke(FRANCE));
    }

    @Test
    public void unknownOrMalformedCodesFallBack() {
        Country nowhere = new Country(new CountryInfo("QQ"), "Nowhere");
        // QQ still gets a flag from its letters, but with no known prefix the padded part is
        // dropped entirely, and the spaced variant ends right after the name.
        assertEquals("\ud83c\uddf6\ud83c\uddf6", CountryFormat.flagNameAndCode.invoke(nowhere));
        assertEquals("\ud83c\uddf6\ud83c\uddf6 Nowhere", CountryFormat.flagNameCodeSpaced.invoke(nowhere));
        Country longCode = new Country(new CountryInfo("FRA"), "France");
        // A three-letter code gets a fixed fallback symbol in place of a flag.
        assertEquals("\ud83c\udf10 France", CountryFormat.flagAndName.invoke(longCode));
    }

    @Test
    public void descriptionSemanticsSetTheMarker() {
        SemanticsScope marked = new SemanticsScope();
        CountryFormat.semanticsDescription.invoke(marked);
        assertTrue(marked.contains(SemanticsKeys.markerKey));
    }
}
