// Library copy: ML Kit barcode scanning AIDL proxy of com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator; stays out of the build (README).
package app.ui3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

import J8.b_2;
import S8.a_2;

/**
 * Calls a remote detector-creator interface over Binder and wraps the detector binder it returns.
 */
public final class NativeBarcodeDetectorProxy extends a_2 implements ConfigureLockBlock {
    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    /**
     * Writes the wrapper as an interface, then a 1 marking a non-null parcelable, then the
     * options, and reads one strong binder from the reply. A null binder gives null. A binder with
     * a local interface is cast to CacheKeyFactory, and any other binder gets a new
     * CacheKeyFactory proxy.
     */
    public final CacheKeyFactory createDetector(b_2 wrapper, zzah options) {
        Parcel data = W();
        AccountDataSource.writeInterface(data, wrapper);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = X(data, 1);
        IBinder binder = reply.readStrongBinder();
        CacheKeyFactory detector;
        if (binder == null) {
            detector = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            detector = localInterface instanceof CacheKeyFactory ? (CacheKeyFactory) localInterface
                    : new CacheKeyFactory(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 5);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return detector;
    }
}
