// Stand-in for Stripe Financial Connections' AddNewAccount (minified T6.e): the link-account
// picker's entry for adding a new bank account; only its type is used here.
package T6;

public final class e_2 {
}
