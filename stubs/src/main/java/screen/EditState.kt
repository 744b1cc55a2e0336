// Stand-in for Stripe's payment sheet edit state: whether the saved payment methods are being
// edited.
package screen

class EditState(@JvmField val isEditing: Boolean)
