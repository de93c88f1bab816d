/*
 * Client-side binder proxy for the invalidation service: each method writes the interface token
 * and its arguments into a Parcel and sends it to remote under its own transaction code, 1 to 3.
 * Registering and unregistering wait for a reply and rethrow remote exceptions; broadcasting is
 * one-way.
 */
package app.callbacks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationServiceProxy implements InvalidationService {
    public IBinder remote;

    @Override
    public final int registerCallback(InvalidationCallback callback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiver reads fields in write order, so token, callback and name must keep this
            // sequence.
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(name);
            this.remote.transact(1, data, reply, 0);
            // readException rethrows an exception reported by the remote side before the int
            // result is read.
            reply.readException();
            int result = reply.readInt();
            return result;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterCallback(InvalidationCallback callback, int clientId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeInt(clientId);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }


    @Override
    public final void broadcastInvalidation(String[] tables, int clientId) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            // clientId is written before tables, the reverse of the parameter order, and must be
            // read back in this order.
            data.writeInt(clientId);
            data.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is used and the caller does not wait.
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
