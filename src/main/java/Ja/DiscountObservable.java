package Ja;

import Yb.ObservableString;

/** The watched text of a discount. */
public class DiscountObservable extends ObservableString {
}
