package signup

/** Told what becomes of the sign-up sheet: the user signed up, or signed in. */
interface SignUpListener {
    fun onSignedUp()

    fun onSignedIn()
}
