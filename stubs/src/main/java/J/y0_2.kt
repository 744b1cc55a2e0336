// Stand-in for Compose's TextLayoutResultProxy: holds the text field's current layout result.
package J

class y0_2(@JvmField val a: TextLayoutResult)
