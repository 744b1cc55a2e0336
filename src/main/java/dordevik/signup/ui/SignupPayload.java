/*
 * Value object holding a merchant name, email and phone controllers, and a content slot.
 * PayloadLaunchCoroutine receives it, and SignupScreenLambda passes it on for rendering. Equality,
 * hashing and the text form cover all four fields, so two payloads with equal parts count as the
 * same.
 */
package dordevik.signup.ui;

import content.ContentSlot;

import fields.EmailController;
import fields.PhoneController;

import runtime.TypeChecks;

public final class SignupPayload {
    public final String merchantName;
    public final EmailController emailController;
    public final PhoneController phoneController;
    public final ContentSlot content;

    public SignupPayload(String merchantName, EmailController emailController, PhoneController phoneController, ContentSlot content) {
        // content is the only parameter checked here, and a null content throws before any field
        // is set.
        TypeChecks.checkNotNullParameter(content, "content");
        this.merchantName = merchantName;
        this.emailController = emailController;
        this.phoneController = phoneController;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupPayload)) {
            return false;
        }
        SignupPayload signupPayload = (SignupPayload) obj;
        // Compares field by field through TypeChecks.areEqual, so two null merchant names count as
        // equal.
        return TypeChecks.areEqual(this.merchantName, signupPayload.merchantName) &&
                TypeChecks.areEqual(this.emailController, signupPayload.emailController) &&
                TypeChecks.areEqual(this.phoneController, signupPayload.phoneController) &&
                TypeChecks.areEqual(this.content, signupPayload.content);
    }

    @Override
    public final int hashCode() {
        int merchantHash = this.merchantName == null ? 0 : this.merchantName.hashCode();
        // Computes 31*(31*(31*m + e) + p) + c, where a null merchant name gives m = 0. For
        // example, m=0, e=1, p=2, c=3 gives 31*(31*1+2)+3 = 1026.
        return (31 * (this.phoneController.hashCode() + (31 * ((merchantHash * 31) + this.emailController.hashCode())))) +
                this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(merchantName=" + this.merchantName + ", emailController=" + this.emailController + ", phoneController=" + this.phoneController + ", content=" + this.content + ")";
    }
}
