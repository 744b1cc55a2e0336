// Stand-in for Compose's BringIntoViewRequesterNode (minified G.h): the coordinates of the layout it
// is attached to (d), null while detached. (plain)
package G

interface h_2 {
    fun d(): layout.LayoutCoordinates?
}
