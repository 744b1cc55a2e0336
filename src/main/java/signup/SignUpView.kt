package signup

/** The screen a sign-up form reports to: once the account exists, it opens what comes next. */
interface SignUpView {
    fun openNextScreen()
}
