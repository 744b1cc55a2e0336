// Stand-in for Compose's Offset (minified d0.c): a position, x and y packed into one Long (a).
package d0

class c_2(@JvmField val a: Long)
