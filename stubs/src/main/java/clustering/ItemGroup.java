// Stand-in for Google Maps Android Utils' Cluster: items shown as one marker at a position.
package clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ItemGroup {
    Collection getItems();

    int getSize();

    LatLng getPosition();
}
