package util

import app.core.EnumConstant

/**
 * The constant whose value string is [value], or null when none has it.
 */
fun <T : EnumConstant> findByValue(values: Array<T>, value: String): T? = values.firstOrNull { it.value == value }

/**
 * The constant whose value string is [value], or the first constant when none has it.
 */
fun <T : EnumConstant> findEnumByValue(values: Array<T>, value: String): T = findByValue(values, value) ?: values.first()
