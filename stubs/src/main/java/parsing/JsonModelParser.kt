// Stand-in for Stripe's ModelJsonParser: reads a model from an API response's JSON.
package parsing

import n6.h_2
import org.json.JSONObject

interface JsonModelParser {
    fun parseSyvoTro(json: JSONObject): h_2
}
