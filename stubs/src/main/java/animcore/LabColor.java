// Stand-in for Compose's AnimationVector4D as the colour converter fills it: an Oklab colour's
// lightness, green-red and blue-yellow axes and its alpha.
package animcore;

import app.animation.VectorValue;

public final class LabColor extends VectorValue {
    public float lightness;
    public float greenRed;
    public float blueYellow;
    public float alpha;

    /**
     * Any index but 0 to 2 reads or writes alpha; AnimationVector4D gives 0 and ignores writes
     * beyond 3.
     */
    @Override
    public float get(int index) {
        return index == 0 ? lightness : index == 1 ? greenRed : index == 2 ? blueYellow : alpha;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            lightness = value;
        } else if (index == 1) {
            greenRed = value;
        } else if (index == 2) {
            blueYellow = value;
        } else {
            alpha = value;
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public VectorValue newVector() {
        return new LabColor();
    }
}
