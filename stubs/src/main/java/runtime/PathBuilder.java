// Stand-in for Compose's PathBuilder: the commands of a vector path, in the form vector images keep
// them (the list capacity and flag the shrunk call passes are not used).
package runtime;

import java.util.ArrayList;
import java.util.List;

import vector.PathParser;

public final class PathBuilder {
    public final List<PathParser.Command> nodes = new ArrayList<>();

    public PathBuilder(int capacity, boolean unused) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathParser.Command('M', new float[]{x, y}));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathParser.Command('L', new float[]{x, y}));
    }

    public void close() {
        nodes.add(new PathParser.Command('Z', new float[0]));
    }
}
