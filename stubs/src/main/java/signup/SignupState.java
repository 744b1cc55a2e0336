// Stand-in for Stripe Financial Connections' NetworkingLinkSignupState: the state of the Link
// sign-up pane, as far as the title it shows.
package signup;

public final class SignupState {
    public final String title;

    public SignupState(String title) {
        this.title = title;
    }
}
