// Stand-in for Material's Icons.Filled.ArrowBack: the back arrow image, built once and kept.
package icons;

import graphics.ColorFill;
import graphics.ColorValue;
import node.VectorImage;
import vector.PathParser;
import vector.VectorBuilder;

public final class ArrowIcons {
    private static VectorImage back;

    private ArrowIcons() {
    }

    public static VectorImage back() {
        if (back == null) {
            VectorBuilder builder = new VectorBuilder("Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
            VectorBuilder.addPath(builder, PathParser.parse("M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z"),
                    new ColorFill(ColorValue.BLACK));
            back = builder.build();
        }
        return back;
    }
}
