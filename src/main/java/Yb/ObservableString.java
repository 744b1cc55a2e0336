package Yb;

/** A text value that a form watches. */
public class ObservableString {
}
