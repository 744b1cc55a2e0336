// Stand-in for Google Maps' PolylineOptions: a line's points (LatLng), colour and width in pixels;
// geodesic is set by the code and draws nothing different here. NorvaTixFragment sets width and
// geodesic by their minified names (m, q).
package mapmodel;

import java.util.ArrayList;
import java.util.List;

public final class MapPolylineOptions {
    public final List points = new ArrayList();
    public int color = 0xff000000;
    public float width = 10.0f;
    public boolean geodesic;

    public float getM() {
        return width;
    }

    public void setM(float width) {
        this.width = width;
    }

    public boolean getQ() {
        return geodesic;
    }

    public void setQ(boolean geodesic) {
        this.geodesic = geodesic;
    }
}
