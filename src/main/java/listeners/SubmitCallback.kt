package listeners

/** Hears that a past ride's rating was accepted by the server. */
fun interface SubmitCallback {
    fun onSubmitted()
}
