// Stand-in for a Stripe form interface that the merged class declares (plain: nothing is called
// through it).
package forms

interface FieldSource
