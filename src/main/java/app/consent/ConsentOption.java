/*
 * Three fixed values naming the in-app targets of the consent text.
 */
package app.consent;

/**
 * The links of the consent screen's text that open something in the app rather than a web page.
 */
public enum ConsentOption {
    DATA,
    LEGAL_DETAILS,
    MANUAL_ENTRY
}
