/*
 * Immutable bundle of a form's title, enabled and editable flags, email, name, address
 * configuration, mandate state and five callbacks, each stored unchanged by the constructor.
 * FormStateEffect reads isEnabled and invokes onError with a resolved message, onDismiss with a
 * default state and onCancel with the primary button's state, so those callbacks are how form
 * state leaves this scope.
 */
package checkout.flow;

public final class CheckoutScope {
    public final J7.a_2 addressConfig;
    public final boolean isEditable;
    public final boolean isEnabled;
    public final P7.l_2 mandateState;
    public final String title;
    public final Qb.c_2 onCancel;
    public final Qb.c_2 onDismiss;
    public final Qb.c_2 onError;
    public final Qb.c_2 onPrimaryClick;
    public final Qb.c_2 onSecondaryClick;
    public final String email, name;

    public CheckoutScope(String title, boolean enabled, boolean editable, String email, String name, J7.a_2 config, P7.i_2 mandate, FormActionFunction primaryClick, FormActionFunction secondaryClick, FormActionFunction cancel, FormActionFunction dismiss, FormActionFunction error) {
        this.title = title;
        this.isEnabled = enabled;
        this.isEditable = editable;
        this.email = email;
        this.name = name;
        this.addressConfig = config;
        this.mandateState = mandate;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.onCancel = cancel;
        this.onDismiss = dismiss;
        this.onError = error;
    }
}
