/*
 * Typed shortcuts over JsonModel's generic get, one per value type, each returning whatever get
 * returns for that type.
 */
package core

import app.model.JsonModel
import app.model.get

fun JsonModel.intVal(key: String): Int? = get<Int>(key)

fun JsonModel.strVal(key: String): String? = get<String>(key)

fun JsonModel.boolVal(key: String): Boolean? = get<Boolean>(key)

fun JsonModel.doubleVal(key: String): Double? = get<Double>(key)
