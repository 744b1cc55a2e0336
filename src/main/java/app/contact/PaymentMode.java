/*
 * A holder for one onboarding-step enum value, stored exactly as it was passed.
 */
package app.contact;

/** A way a ride paid on board can be settled: the onboarding step (app.model.OnboardingStep) it is. */
public final class PaymentMode {
    public final Enum mode;

    public PaymentMode(Enum mode) {
        this.mode = mode;
    }
}
