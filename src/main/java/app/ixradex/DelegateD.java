/*
 * A binder interface that declares nothing besides what IInterface provides.
 */
package app.ixradex;

import android.os.IInterface;

public interface DelegateD extends IInterface {
}
