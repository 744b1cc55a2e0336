// Stand-in for Compose's text field state as far as the text delegate it measures with.
package J

class x0_2(@JvmField val a: TextDelegate)
