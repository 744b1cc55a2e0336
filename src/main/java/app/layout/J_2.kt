/*
 * Builds an x0_2 from a JSON object's name, email and phone, each read through a_2.i0.
 */
package app.layout

import m4.a_2
import org.json.JSONObject
import t7.x0_2

/** Parses the billing details of a payment method. */
object J_2 {
    @JvmStatic
    fun k(json: JSONObject): x0_2 =
        x0_2(a_2.i0("name", json), a_2.i0("email", json), a_2.i0("phone", json))
}
