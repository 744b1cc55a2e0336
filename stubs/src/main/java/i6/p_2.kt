// Stand-in for Stripe's bottom sheet state (minified i6.p); the address element only hands it on.
package i6

class p_2
