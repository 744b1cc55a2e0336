// Stand-in for Stripe's SectionFieldErrorController: the controller a form section field reports
// its errors through; only its type is used here.
package app.fields;

public interface FieldValue {
}
