package app.reservation

import app.di3.ServiceLocator
import app.model.Node
import app.model.UserProfile
import org.json.JSONObject

/**
 * Hands a request's answer to the caller's callback in the form that call's kind gives it: kind 11
 * (search-nodes) the answer's "results" as nodes, kind 16 (update-user-profile) its "user" as the
 * customer's profile, which becomes the session's (the profile as the server now holds it); the
 * others (8, the sign-in's answer) as it came.
 */
class SuccessCallback(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        callback(
            when (kind) {
                11 -> (response as JSONObject).getJSONArray("results").let { results -> ArrayList((0 until results.length()).map { Node(results.getJSONObject(it)) }) }
                16 -> UserProfile((response as JSONObject).getJSONObject("user")).also { ServiceLocator.currentSession = it }
                else -> response
            }
        )
    }
}
