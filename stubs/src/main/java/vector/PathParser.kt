// Stand-in for Compose's PathParser: the commands of SVG path data (a letter and its numbers), in
// order; no data gives no commands.
package vector

object PathParser {
    /** One command: its letter (upper case absolute, lower case relative) and its numbers. */
    class Command(@JvmField val command: Char, @JvmField val args: FloatArray)

    private val number = Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

    @JvmStatic
    fun parse(pathData: String?): List<Command> {
        if (pathData == null) {
            return emptyList()
        }
        val commands = ArrayList<Command>()
        var start = -1
        for (i in pathData.indices) {
            val c = pathData[i]
            if (c.isLetter() && c != 'e' && c != 'E') {
                if (start >= 0) {
                    commands.add(command(pathData, start, i))
                }
                start = i
            }
        }
        if (start >= 0) {
            commands.add(command(pathData, start, pathData.length))
        }
        return commands
    }

    private fun command(pathData: String, start: Int, end: Int): Command {
        val args = number.findAll(pathData.substring(start + 1, end)).map { it.value.toFloat() }.toList()
        return Command(pathData[start], args.toFloatArray())
    }
}
