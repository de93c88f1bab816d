/*
 * Binder interface for a service where a callback registers under a name and gets a client id,
 * which unregistering and broadcasting invalidated tables then pass back.
 */
package app.callbacks;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {
    int registerCallback(InvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(InvalidationCallback callback, int clientId) throws RemoteException;

    void broadcastInvalidation(String[] tables, int clientId) throws RemoteException;

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

}
