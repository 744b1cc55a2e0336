// Stand-in for Google Maps' IPolylineDelegate proxy: a call is a parcel of its arguments
// transacted under the call's code; plain, the parcel is recycled.
package app.maps.internal;

import android.os.Parcel;

public final class PolylineDelegate {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
        data.recycle();
    }
}
