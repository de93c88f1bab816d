// Library copy (stays out of the build): play-services-maps' CameraUpdateFactory.newCameraPosition.
package app.ui.screens2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.camera.PoolFactory;
import app.checks.TaskSource;
import app.dynamic.ICameraUpdate;
import app.dynamic.Stub;
import app.mapsdelegate.Delegate;
import app.parcel.ParcelUtils;
import app.remote.ICameraUpdateFactory;

/**
 * Builds camera updates through the remote camera update factory.
 */

public abstract class CameraUpdates {

    public static final int DEFAULT_ZOOM_FLAG = 0;
    public static final int DEFAULT_PADDING = 0;
    public static Delegate cameraUpdateFactoryDelegate;

    /**
     * Returns a camera update that moves the camera to the given position.
     */
    public static PoolFactory toCameraUpdate(CameraPosition cameraPosition) {
        // Checked before the try block, so a null position fails before any remote work starts.
        TaskSource.checkNotNull("cameraPosition must not be null", cameraPosition);
        try {
            final ICameraUpdateFactory e = cameraUpdateFactoryDelegate;
            // cameraUpdateFactoryDelegate must be assigned before the first call. While it is
            // null, this check throws.
            TaskSource.checkNotNull("CameraUpdateFactory is not initialized", e);
            Parcel m = e.obtainParcel();
            ParcelUtils.writeParcelable(m, cameraPosition);
            // Remote call 7 takes the written camera position.
            m = e.transact(m, 7);
            ICameraUpdate creator = Stub.asInterface(m.readStrongBinder());
            // The binder is read before recycling, because a recycled Parcel must not be read
            // again.
            m.recycle();
            return new PoolFactory(creator);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
