// Stand-in for Stripe's PaymentSelection.New.USBankAccount (minified P7.h): a US bank account chosen
// in the payment sheet; only its type is used here. (plain)
package P7

abstract class h_2 : l_2()
