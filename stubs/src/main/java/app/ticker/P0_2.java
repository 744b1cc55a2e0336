// Stand-in for Stripe's SectionFieldElement (minified name): a field of a form section, named by
// its identifier (a), and its controller (getValue).
package app.ticker;

public interface P0_2 {
    S_2 a();

    // Added for app.billing.ActivityNavigator: the identifier under the name it calls.
    default S_2 getIdentifier() {
        return a();
    }

    // Added for app.billing.ActivityNavigator: sectionFieldErrorController, the controller of the
    // field (which draws it when it is a ProviderField).
    app.fields.FieldValue getValue();
}
