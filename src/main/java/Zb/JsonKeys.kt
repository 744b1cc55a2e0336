package Zb

import org.json.JSONObject

/** Whether [json] has no value for [key]: the key is missing or holds JSON null. */
fun isNullOrMissing(key: String, json: JSONObject): Boolean = json.isNull(key)
