/*
 * A binder interface with no methods beyond those of IInterface.
 */
package app.ixradex;

import android.os.IInterface;

public interface DelegateC extends IInterface {
}
