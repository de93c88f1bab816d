/*
 * Binder interface that receives invalidated table names; DESCRIPTOR is the dotted interface name,
 * made by replacing each $ with a dot.
 */
package app.callbacks;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] invalidatedTables) throws RemoteException;

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

}
