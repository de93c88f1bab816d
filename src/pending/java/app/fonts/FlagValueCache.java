// Library copy (stays out of the build): play-services-measurement internals (flag value cache: "Refreshing flag cache must be done on a worker thread.").
package app.fonts;

import app.bridge5.CompatBridge;

import java.util.List;

/**
 * Resolves one flag value: a non-null override wins, then the default if there is no app context,
 * then on the main thread the last cached value, otherwise a refresh of every flag followed by a
 * fresh supplier read.
 */
public final class FlagValueCache {
   /**
    * Static, so one lock guards cachedValue writes and main-thread reads for all instances.
    */
   public static final Object sLock = new Object();
   public final Object cacheLock = new Object();
   public volatile Object cachedValue = null;
   public final String flagName;
   public final Object defaultValue;
   public final ValueSupplier supplier;

   public FlagValueCache(String flagName, Object defaultValue, ValueSupplier supplier) {
      this.flagName = flagName;
      this.defaultValue = defaultValue;
      this.supplier = supplier;
   }

   public final Object resolve(Object override) {
      // Takes and drops cacheLock, so the call waits while another thread holds it.
      synchronized (this.cacheLock) {}
      if (override != null) {
         return override;
      }
      if (FlagItemC.appContext == null) {
         return this.defaultValue;
      }
      synchronized (sLock) {
         if (CompatBridge.isMainThread()) {
            return this.cachedValue == null ? this.defaultValue : this.cachedValue;
         }
      }
      try {
         // Refresh the cached value of every registered flag.
         for (FlagValueCache flag : (List<FlagValueCache>) DeviceControllerCache.flags) {
            if (CompatBridge.isMainThread()) {
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }
            // A missing supplier or one throwing IllegalStateException caches null for that flag.
            Object value = null;
            try {
               ValueSupplier flagSupplier = flag.supplier;
               if (flagSupplier != null) {
                  value = flagSupplier.get();
               }
            } catch (IllegalStateException e) {}
            synchronized (sLock) {
               flag.cachedValue = value;
            }
         }
      } catch (SecurityException e) {}
      ValueSupplier supplier = this.supplier;
      if (supplier != null) {
         try {
            // A null from the supplier is returned as is, not replaced by the default.
            return supplier.get();
         } catch (SecurityException | IllegalStateException e) {}
      }
      return this.defaultValue;
   }
}
