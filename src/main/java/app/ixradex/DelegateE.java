/*
 * A binder interface with no methods of its own on top of IInterface.
 */
package app.ixradex;

import android.os.IInterface;

public interface DelegateE extends IInterface {
}
