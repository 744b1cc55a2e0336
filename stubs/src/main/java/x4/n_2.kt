// Stand-in for Stripe's ModelJsonParser: parses a Stripe model from its JSON, or gives null.
package x4

import n6.h_2
import org.json.JSONObject

interface n_2 {
    fun s(json: JSONObject): h_2?
}
