// Stand-in for Google Maps' SupportMapFragment: a fragment whose view is a map (a MapView); its
// delegate holder (minified m0) gets the map's delegate once the view is made, and hands it the
// map callbacks queued before. Making the view initializes the maps API as MapsInitializer does:
// the bitmap descriptor factory is set when it is not yet.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mapsdk.MapDelegateHolder;
import mapsdk.MapFragmentDelegate;
import mapsinternal.DescriptorFactoryProxy;

public class SupportMapFragment extends Fragment {
    public final MapDelegateHolder m0 = new MapDelegateHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (io.sentry.config.a_2.o == null) {
            io.sentry.config.a_2.o = new DescriptorFactoryProxy(MapView.descriptorFactory(inflater.getContext().getApplicationContext()));
        }
        // savedInstanceState is ignored here, so no map state is restored, unlike the real
        // fragment, which passes it on to its map.
        MapView mapView = new MapView(inflater.getContext());
        m0.attach(new MapFragmentDelegate(mapView));
        return mapView;
    }
}
