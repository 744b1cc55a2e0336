// Stand-in for a minified Stripe host (F8.u) the code only hands on to what it makes (f6.C).
package F8

class u_2
