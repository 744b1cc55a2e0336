/*
 * A mutable holder whose two fields stay null until the form sets them.
 */
package inputmodel;

/**
 * What the new SEPA form holds while it is typed in: the account holder (firstPart) and the IBAN
 * (secondPart).
 */
public final class SepaModel {
    public String firstPart;
    public String secondPart;
}
