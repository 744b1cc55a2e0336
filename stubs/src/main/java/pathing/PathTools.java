// Stand-in for helpers under this name: androidx.core's PathParser (SVG path data to a Path) and the
// payment sheet's error message text.
package pathing;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class PathTools {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private PathTools() {
    }

    /** Builds a Path from SVG path data (M L H V C S Q T Z, absolute and relative; no arcs). */
    public static Path parsePath(String data) {
        Path path = new Path();
        float x = 0;
        float y = 0;
        float startX = 0;
        float startY = 0;
        float controlX = 0;
        float controlY = 0;
        char previous = ' ';
        int index = 0;
        while (index < data.length()) {
            char command = data.charAt(index);
            if (!Character.isLetter(command)) {
                if (!Character.isWhitespace(command) && command != ',') {
                    throw new IllegalArgumentException("Bad path data at " + index + ": " + data);
                }
                index++;
                continue;
            }
            int end = index + 1;
            while (end < data.length() && (!Character.isLetter(data.charAt(end)) || data.charAt(end) == 'e'
                    || data.charAt(end) == 'E')) {
                end++;
            }
            List<Float> args = new ArrayList<>();
            Matcher matcher = NUMBER.matcher(data.substring(index + 1, end));
            while (matcher.find()) {
                args.add(Float.parseFloat(matcher.group()));
            }
            index = end;
            boolean relative = Character.isLowerCase(command);
            char upper = Character.toUpperCase(command);
            int arity = "MLT".indexOf(upper) >= 0 ? 2 : "HV".indexOf(upper) >= 0 ? 1 : upper == 'C' ? 6
                    : "SQ".indexOf(upper) >= 0 ? 4 : upper == 'Z' ? 0 : -1;
            if (arity < 0) {
                // PathParser draws A and a as elliptical arcs, while this stub throws on them
                // here, so path data with arcs cannot be parsed.
                throw new IllegalArgumentException("Unsupported path command " + command);
            }
            if (arity == 0) {
                path.close();
                x = startX;
                y = startY;
                previous = 'Z';
                continue;
            }
            for (int at = 0; at + arity <= args.size(); at += arity) {
                float ox = relative ? x : 0;
                float oy = relative ? y : 0;
                float[] a = new float[arity];
                for (int k = 0; k < arity; k++) {
                    a[k] = args.get(at + k);
                }
                char step = upper == 'M' && at > 0 ? 'L' : upper;
                switch (step) {
                    case 'M':
                        x = ox + a[0];
                        y = oy + a[1];
                        path.moveTo(x, y);
                        startX = x;
                        startY = y;
                        break;
                    case 'L':
                        x = ox + a[0];
                        y = oy + a[1];
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = ox + a[0];
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = (relative ? y : 0) + a[0];
                        path.lineTo(x, y);
                        break;
                    case 'C':
                        path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                        controlX = ox + a[2];
                        controlY = oy + a[3];
                        x = ox + a[4];
                        y = oy + a[5];
                        break;
                    case 'S': {
                        boolean smooth = previous == 'C' || previous == 'S';
                        float rx = smooth ? 2 * x - controlX : x;
                        float ry = smooth ? 2 * y - controlY : y;
                        path.cubicTo(rx, ry, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                        controlX = ox + a[0];
                        controlY = oy + a[1];
                        x = ox + a[2];
                        y = oy + a[3];
                        break;
                    }
                    case 'Q':
                        path.quadTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                        controlX = ox + a[0];
                        controlY = oy + a[1];
                        x = ox + a[2];
                        y = oy + a[3];
                        break;
                    default: {
                        boolean smooth = previous == 'Q' || previous == 'T';
                        controlX = smooth ? 2 * x - controlX : x;
                        controlY = smooth ? 2 * y - controlY : y;
                        x = ox + a[0];
                        y = oy + a[1];
                        path.quadTo(controlX, controlY, x, y);
                        break;
                    }
                }
                previous = step;
            }
        }
        return path;
    }

    public static void errorMessage(String text, UiModifier modifier, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("error", modifier, null));
        composer.emitText(text);
        composer.endNode();
    }
}
