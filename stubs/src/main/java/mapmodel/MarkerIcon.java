// Stand-in for Google Maps' BitmapDescriptor: the wrapped remote bitmap.
package mapmodel;

import wrappers.ObjectWrapperBinder;

public class MarkerIcon {
    public final ObjectWrapperBinder wrapper;

    public MarkerIcon(ObjectWrapperBinder wrapper) {
        this.wrapper = wrapper;
    }
}
