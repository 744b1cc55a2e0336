// Stand-in for Google Maps' RuntimeRemoteException: a RemoteException as an unchecked exception.
package remote;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause, int unused) {
        super(cause);
    }
}
