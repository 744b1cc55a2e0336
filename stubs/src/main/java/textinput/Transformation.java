// Stand-in for Compose's VisualTransformation: the text as shown for the text as typed.
package textinput;

import text.StyledString;

public interface Transformation {
    Object COMPANION = new Object();

    StyledString filter(StyledString text);
}
