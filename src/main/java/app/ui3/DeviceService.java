/*
 * Declares an Android binder interface that adds no methods to IInterface.
 */
package app.ui3;

import android.os.IInterface;

public interface DeviceService extends IInterface {}
