/*
 * A binder interface that adds no methods to IInterface.
 */
package app.ixradex;

import android.os.IInterface;

public interface IxraDex extends IInterface {
}
