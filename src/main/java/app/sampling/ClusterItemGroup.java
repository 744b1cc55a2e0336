/*
 * A cluster with a fixed center and a list of items. Size and items read the list, while equality
 * and hash use both the center and the list's contents.
 */
package app.sampling;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

public final class ClusterItemGroup implements clustering.ItemGroup {
    public final LatLng center;
    /**
     * getItems returns this live list rather than a copy, so adding to it changes the size,
     * equality and hashCode. Don't change it while the group sits in a hash-based set.
     */
    public final ArrayList items = new ArrayList();

    public ClusterItemGroup(LatLng latLng) {
        this.center = latLng;
    }

    @Override
    public final Collection getItems() {
        return this.items;
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override
    public final LatLng getPosition() {
        return this.center;
    }

    public final int hashCode() {
        return this.items.hashCode() + this.center.hashCode();
    }

    public final String toString() {
        return "StaticCluster{mCenter=" + this.center + ", mItems.size=" + this.items.size() + '}';
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ClusterItemGroup)) {
            return false;
        }
        ClusterItemGroup clusterItemGroup = (ClusterItemGroup) obj;
        return clusterItemGroup.center.equals(this.center) && clusterItemGroup.items.equals(this.items);
    }
}
