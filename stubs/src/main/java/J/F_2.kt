// Stand-in for Compose foundation's Handle (minified J.F): the text cursor and the two ends of a
// selection.
package J

enum class F_2 { Cursor, SelectionStart, SelectionEnd }
