// Stand-in for AndroidX Core's TypedArrayUtils as a vector resource is read: whether the element
// sets an attribute, and its tint and colours (ComplexColorCompat; a gradient colour resource gives
// its default colour here).
package xmlres;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class VectorUtils {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private VectorUtils() {
    }

    /** A colour as ComplexColorCompat gives it: a shader for gradients, else a colour (0 for none). */
    public static final class ComplexColor {
        public final Shader shader;
        public final int color;

        ComplexColor(Shader shader, int color) {
            this.shader = shader;
            this.color = color;
        }
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID, name) != null;
    }

    /** The tint (index 1) of a vector element, or null when it sets none. */
    public static ColorStateList getColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (!hasAttribute(parser, "tint")) {
            return null;
        }
        return array.getColorStateList(1);
    }

    public static ComplexColor getComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme,
            String name, int index) {
        if (!hasAttribute(parser, name)) {
            // With no such attribute the colour is 0; AndroidX's getNamedComplexColor instead
            // gives a default value its caller passes, which this stub does not take.
            return new ComplexColor(null, 0);
        }
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ComplexColor(null, value.data);
        }
        ColorStateList colors = array.getColorStateList(index);
        return new ComplexColor(null, colors == null ? 0 : colors.getDefaultColor());
    }
}
