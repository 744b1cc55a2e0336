/*
 * Checks one text entry against its field context's rules; isValid feeds getError, which in turn
 * feeds isErrorShown, so changing the rule check changes every result.
 */
package app.ticker;

import runtime.TypeChecks;
import kotlin.text.StringsKt;

public final class AddressFieldValidator implements TypeSource {
    public final FieldContext config;
    public final String text;

    public AddressFieldValidator(FieldContext fieldContext, String str) {
        this.config = fieldContext;
        this.text = str;
    }

    @Override // app.ticker.TypeSource
    public final boolean isValid() {
        FieldContext fieldContext = this.config;
        FieldRules fieldRules = fieldContext.rules;
        String str = this.text;
        // With no rules, any text that is not blank passes, and blank text falls through to false.
        if (fieldRules instanceof NoFieldRules) {
            if (!StringsKt.isBlank(str)) {
                return true;
            }
        } else {
            int minLength = fieldRules.minLength;
            int maxLength = fieldRules.maxLength;
            int length = str.length();
            // Both length bounds are inclusive: with minLength 5 and maxLength 10, a
            // five-character text passes if the pattern also matches.
            if (minLength <= length && length <= maxLength && fieldContext.rules.pattern.matches(str)) {
                return true;
            }
        }
        return false;
    }

    @Override // app.ticker.TypeSource
    public final boolean isLongEnough() {
        // True once the text length reaches maxLength, for example 10 characters against a
        // maxLength of 10.
        return this.text.length() >= this.config.rules.maxLength;
    }

    @Override // app.ticker.TypeSource
    public final boolean isEmpty() {
        return StringsKt.isBlank(this.text);
    }

    @Override // app.ticker.TypeSource
    public final boolean isErrorShown(boolean hasFocus) {
        // Shown only while the field lacks focus and getError reports something.
        return (getError() == null || hasFocus) ? false : true;
    }

    @Override // app.ticker.TypeSource
    public final RequirementStore getError() {
        String str = this.text;
        // Blank text never yields an error; invalid non-blank text gets a distinct requirement
        // when the country is US.
        if (!StringsKt.isBlank(str) && !isValid() && TypeChecks.isEqual(this.config.country, "US")) {
            return new RequirementStore(2131887180, null);
        }
        if (StringsKt.isBlank(str) || isValid()) {
            return null;
        }
        return new RequirementStore(2131887181, null);
    }
}
