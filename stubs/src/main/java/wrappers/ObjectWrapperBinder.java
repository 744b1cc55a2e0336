// Stand-in for Google Play services' IObjectWrapper.
package wrappers;

import android.os.IInterface;

public interface ObjectWrapperBinder extends IInterface {
}
