package app.ticker;

/**
 * The state of a text field's content as its validation rules see it.
 */
public interface TypeSource {
    boolean isValid();

    boolean isLongEnough();

    boolean isEmpty();

    boolean isErrorShown(boolean hasFocus);

    /** The error to show, or null. */
    RequirementStore getError();
}
