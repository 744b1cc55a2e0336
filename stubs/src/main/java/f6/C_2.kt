// Stand-in for what a minified Stripe host (F8.u) is made into (f6.C): it keeps its host.
package f6

class C_2(@JvmField val host: F8.u_2)
