/*
 * Immutable pair of a field value, which may be null, and a completeness flag, with value-based
 * equality, hashing and text form.
 */
package form;

import runtime.TypeChecks;

public final class FormFieldEntry {
    public final String value;
    public final boolean isComplete;

    public FormFieldEntry(String value, boolean isComplete) {
        this.value = value;
        this.isComplete = isComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormFieldEntry)) {
            return false;
        }
        FormFieldEntry formFieldEntry = (FormFieldEntry) obj;
        return TypeChecks.areEqual(this.value, formFieldEntry.value) && this.isComplete == formFieldEntry.isComplete;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // The hash is hash(value) * 31 plus 1 if complete or 0 if not, with 0 for a null value;
        // for example, null and true give 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean complete = this.isComplete;
        int i = complete ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "FormFieldEntry(value=" + this.value + ", isComplete=" + this.isComplete + ')';
    }
}
