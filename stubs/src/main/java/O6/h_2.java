// Stand-in for Stripe Financial Connections' NetworkingSaveToLinkVerificationState.Payload
// (minified O6.h): the email (a) and phone number (b) the code went to, the code field (c) and the
// consumer session secret (d).
package O6;

import com.stripe.android.uicore.elements.OTPElement;

public final class h_2 {
    public final String a;
    public final String b;
    public final OTPElement c;
    public final String d;

    public h_2(String email, String phoneNumber, OTPElement otpElement, String consumerSessionClientSecret) {
        this.a = email;
        this.b = phoneNumber;
        this.c = otpElement;
        this.d = consumerSessionClientSecret;
    }
}
