// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate.
package mapsinternal;

import android.os.IInterface;

public interface DescriptorFactory extends IInterface {
}
