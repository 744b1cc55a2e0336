/*
 * Maps one argument to display text or a side effect according to a fixed selector: selectors 0 to
 * 3 turn a Country into a label (name alone, flag and name, flag and code name, or flag, name and
 * code name), 4 and 5 act on a semantics scope, 6 and 7 accept a field, and 8 takes an autofill
 * type string. Each shared instance holds no state beyond its final selector. Callers must pass
 * the type that the selector's branch casts to, or invoke throws ClassCastException.
 */
package app.ticker;

import java.util.Arrays;
import app.layout.CountryNames;
import collections.IterableHelpers;
import countries.Country;
import countries.CountryInfo;
import patterns.Separators;
import payment.factory.StringFormatter;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import runtime.TypeChecks;
import semantics.SemanticsKeys;
import semantics.SemanticsPropertyDelegates;
import semantics.SemanticsScope;

/**
 * One class serves nine formatters; the selector set by each shared instance picks the branch in
 * invoke, so a new formatter needs both a constant and a case.
 */
public final class CountryFormat extends Lambda implements Function1 {
    public static final CountryFormat countryName = new CountryFormat(1, 0);
    public static final CountryFormat flagAndName = new CountryFormat(1, 1);
    public static final CountryFormat flagNameAndCode = new CountryFormat(1, 2);
    public static final CountryFormat flagNameCodeSpaced = new CountryFormat(1, 3);
    /**
     * Selectors 4 and 5 both take a semantics scope, and only 5 writes to it.
     */
    public static final CountryFormat semanticsDefault = new CountryFormat(1, 4);
    public static final CountryFormat semanticsDescription = new CountryFormat(1, 5);
    public static final CountryFormat autofillIgnored = new CountryFormat(1, 6);
    public static final CountryFormat autofillAddress = new CountryFormat(1, 7);
    public static final CountryFormat autofillReport = new CountryFormat(1, 8);
    /**
     * Set at construction and never changed; any value outside 0 to 7 falls to the default
     * autofill branch.
     */
    public final int selector;

    /**
     * arity goes to Lambda as the function's parameter count, and every constant passes 1 because
     * invoke takes one argument.
     */
    public CountryFormat(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0: {
                Country country = (Country) value;
                TypeChecks.checkParameterNotNull(country, "country");
                return country.name;
            }
            case 1: {
                Country country = (Country) value;
                TypeChecks.checkParameterNotNull(country, "country");
                String code = country.info.countryCode;
                TypeChecks.checkParameterNotNull(code, "countryCode");
                // Fallback marker used when the code is not exactly two characters, so a missing
                // or longer code still yields a prefix.
                String flag = "\ud83c\udf10";
                if (code.length() == 2) {
                    // Shift each letter to its regional indicator symbol
                    int firstLetter = Character.codePointAt(code, 0) + 127397;
                    // For code "US", 'U' is 85 and becomes 127482, which lies above 0xFFFF, so
                    // toChars returns a surrogate pair and the combined array holds four chars.
                    int secondLetter = Character.codePointAt(code, 1) + 127397;
                    char[] chars = Character.toChars(firstLetter);
                    TypeChecks.checkExpressionNotNull(chars, "toChars(firstLetter)");
                    char[] chars2 = Character.toChars(secondLetter);
                    TypeChecks.checkExpressionNotNull(chars2, "toChars(secondLetter)");
                    // copyOf extends the first letter's chars with room for the second, and
                    // arraycopy fills that tail, giving both symbols in order.
                    char[] combined = Arrays.copyOf(chars, chars.length + chars2.length);
                    System.arraycopy(chars2, 0, combined, chars.length, chars2.length);
                    TypeChecks.checkNotNull(combined);
                    flag = new String(combined);
                }
                // The result is the flag, one space, then the country name.
                return StringFormatter.startBuilder(flag, " ").append(country.name).toString();
            }
            case 2: {
                Country country = (Country) value;
                TypeChecks.checkParameterNotNull(country, "country");
                // countryInfo is read once and serves both the flag and the code-name lookup.
                CountryInfo countryInfo = country.info;
                String code = countryInfo.countryCode;
                TypeChecks.checkParameterNotNull(code, "countryCode");
                String flag = "\ud83c\udf10";
                if (code.length() == 2) {
                    // Shift each letter to its regional indicator symbol
                    int firstLetter = Character.codePointAt(code, 0) + 127397;
                    int secondLetter = Character.codePointAt(code, 1) + 127397;
                    char[] chars = Character.toChars(firstLetter);
                    TypeChecks.checkExpressionNotNull(chars, "toChars(firstLetter)");
                    char[] chars2 = Character.toChars(secondLetter);
                    TypeChecks.checkExpressionNotNull(chars2, "toChars(secondLetter)");
                    char[] combined = Arrays.copyOf(chars, chars.length + chars2.length);
                    System.arraycopy(chars2, 0, combined, chars.length, chars2.length);
                    TypeChecks.checkNotNull(combined);
                    flag = new String(combined);
                }
                Separators separators = LayoutDirections.separators;
                // A null from CountryNames.find is kept out: the ternary yields null,
                // filterNotNull drops it, and only the flag remains.
                String codeName = CountryNames.find(countryInfo.countryCode);
                // Unlike the next case, an empty string is passed where that case passes a space,
                // so the two spaces around the code name set the gap after the flag.
                return IterableHelpers.joinText(ArraysKt.filterNotNull(new String[]{flag, codeName != null ? StringFormatter.concat("  ", codeName, "  ") : null}), "", null, null, null, 62);
            }
            case 3: {
                Country country = (Country) value;
                TypeChecks.checkParameterNotNull(country, "country");
                CountryInfo countryInfo = country.info;
                String code = countryInfo.countryCode;
                TypeChecks.checkParameterNotNull(code, "countryCode");
                String flag = "\ud83c\udf10";
                if (code.length() == 2) {
                    // Shift each letter to its regional indicator symbol
                    int firstLetter = Character.codePointAt(code, 0) + 127397;
                    int secondLetter = Character.codePointAt(code, 1) + 127397;
                    char[] chars = Character.toChars(firstLetter);
                    TypeChecks.checkExpressionNotNull(chars, "toChars(firstLetter)");
                    char[] chars2 = Character.toChars(secondLetter);
                    TypeChecks.checkExpressionNotNull(chars2, "toChars(secondLetter)");
                    char[] combined = Arrays.copyOf(chars, chars.length + chars2.length);
                    System.arraycopy(chars2, 0, combined, chars.length, chars2.length);
                    TypeChecks.checkNotNull(combined);
                    flag = new String(combined);
                }
                Separators separators = LayoutDirections.separators;
                String codeName = CountryNames.find(countryInfo.countryCode);
                // Parts are space-joined here, and a null code name is dropped, leaving the flag
                // and the name.
                return IterableHelpers.joinText(ArraysKt.filterNotNull(new String[]{flag, country.name, codeName}), " ", null, null, null, 62);
            }
            case 4:
                // Only checks that the scope is non-null; it sets no properties.
                TypeChecks.checkParameterNotNull((SemanticsScope) value, "$this$semantics");
                return Unit.INSTANCE;
            case 5: {
                SemanticsScope semanticsScope = (SemanticsScope) value;
                TypeChecks.checkParameterNotNull(semanticsScope, "$this$semantics");
                KProperty[] properties = SemanticsPropertyDelegates.properties;
                Unit unit = Unit.INSTANCE;
                // Stores Unit under markerKey, so the scope carries that key with no further data.
                semanticsScope.set(SemanticsKeys.markerKey, unit);
                return unit;
            }
            case 6: {
                TypeSource field = (TypeSource) value;
                return Unit.INSTANCE;
            }
            case 7: {
                TypeSource field = (TypeSource) value;
                return Unit.INSTANCE;
            }
            default: {
                // Casts to String, so a non-String argument throws ClassCastException and a null
                // one fails the parameter check.
                String autofillType = (String) value;
                TypeChecks.checkParameterNotNull(autofillType, "autofillType");
                TypeChecks.checkParameterNotNull("LocalAutofillEventReporter " + autofillType + " event not reported", "msg");
                return Unit.INSTANCE;
            }
        }
    }
}
