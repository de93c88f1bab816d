// Library copy (stays out of the build): Play services' binder proxy (a BaseProxy subclass that adds nothing; README)
package app.ui3;

import android.os.IBinder;
import app.ipc.BinderProxyBase;

/**
 * Adds nothing to BinderProxyBase; binder, descriptor and type pass through unchanged.
 */
public final class ServiceBinderProxy extends BinderProxyBase {
   public ServiceBinderProxy(IBinder binder, String descriptor, int type) {
      super(binder, descriptor, type);
   }
}
