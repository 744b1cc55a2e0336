/*
 * Tells the phone field which sign-in stage the form is in.
 */
package flow;

/** Where the sign-in form stands: entering the phone number (and name), then the code sent to it. */
public enum AuthStage {
    InputtingPhoneOrName,
    InputtingCode
}
