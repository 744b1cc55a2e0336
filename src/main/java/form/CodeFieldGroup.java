/*
 * Holds the four digit inputs of a verification code together, so they can be handed around as one
 * value.
 */
package form;

import android.widget.EditText;

/** The four one-digit fields of a verification code, in reading order. */
public final class CodeFieldGroup {
    public final EditText first;
    public final EditText second;
    public final EditText third;
    public final EditText fourth;

    public CodeFieldGroup(EditText first, EditText second, EditText third, EditText fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
