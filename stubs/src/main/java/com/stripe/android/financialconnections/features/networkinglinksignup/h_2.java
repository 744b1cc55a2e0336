// Stand-in for the action NetworkingLinkSignupViewModel receives when an email has been typed
// (minified h): the email.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public final class h_2 {
    public final String email;

    public h_2(String email) {
        this.email = email;
    }
}
