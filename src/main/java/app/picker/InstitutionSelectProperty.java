/*
 * Describes the selectInstitution property of InstitutionPickerState as a reflective property
 * reference. The single static instance passes the owner class, the name and a JVM signature to
 * PropertyReference1Impl, and get reads the value by casting its argument to the state and calling
 * f().
 */
package app.picker;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InstitutionSelectProperty extends PropertyReference1Impl {
    public static final InstitutionSelectProperty selectInstitutionProperty = new InstitutionSelectProperty(InstitutionPickerState.class, "selectInstitution", "getSelectInstitution()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // The argument must be an InstitutionPickerState, or the cast throws.
        return ((InstitutionPickerState) obj).f();
    }

    public InstitutionSelectProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
