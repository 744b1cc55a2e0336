package lookup

import app.core.EnumConstant
import util.findEnumByValue

/** The constant whose value string is [value], or the first constant when none has it. */
fun <T : EnumConstant> Array<T>.fromValue(value: String): T = findEnumByValue(this, value)
