// Stand-in for a Stripe Financial Connections model the shrinker named T6.z0, handed to callbacks;
// only its type is used here. (plain)
package T6

class z0_2
