// Library copy (stays out of the build): Coil coil.util.SystemCallbacks (coil-base 2.x).
package app.imaging;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import fonts.ConnectivityNetworkMonitor;
import fonts.FallbackMonitor;

import java.lang.ref.WeakReference;

import loader.ImageClient;

import app.network.ConnectionMonitor;

import permission.PermissionUtils;

import store.CacheStore;

import weak.WeakEntries;

/**
 * Forwards system memory and configuration callbacks to an ImageClient held weakly, and tears
 * itself down once that client has been collected. ensureConnectionMonitor picks a connectivity
 * monitor once. shutdown releases the callbacks, the monitor and the reference, and runs only
 * once. All methods synchronize on this instance.
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    /**
     * Assigned outside this class; shutdown unregisters the callbacks from it only when it is
     * non-null.
     */
    public Context context;
    public ConnectionMonitor connectionMonitor;
    public boolean isShutdown;
    public final WeakReference imageClientRef;
    /**
     * Starts true and takes the monitor's answer when the monitor is first created.
     */
    public boolean isOnline;

    public MemoryTrimCallbacks(ImageClient imageClient) {
        this.imageClientRef = new WeakReference<>(imageClient);
        this.isOnline = true;
    }

    public final synchronized void ensureConnectionMonitor() {
        ImageClient imageClient = (ImageClient) this.imageClientRef.get();
        if (imageClient != null) {
            // Built once, so later calls keep the first monitor.
            if (this.connectionMonitor == null) {
                ConnectionMonitor monitor;
                if (imageClient.options.networkObserverEnabled) {
                    Context appContext = imageClient.context;
                    ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
                    // A real monitor needs the observer option, a ConnectivityManager and the
                    // network-state permission, where a result of 0 means granted. If any of these
                    // is missing, or the constructor throws, FallbackMonitor(17) is used.
                    if (connectivityManager != null && PermissionUtils.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            monitor = new ConnectivityNetworkMonitor(connectivityManager, this);
                        } catch (Exception e) {
                            monitor = new FallbackMonitor(17);
                        }
                    } else {
                        monitor = new FallbackMonitor(17);
                    }
                } else {
                    monitor = new FallbackMonitor(17);
                }
                this.connectionMonitor = monitor;
                this.isOnline = monitor.isOnline();
            }
        } else {
            shutdown();
        }
    }

    public final synchronized void shutdown() {
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        ConnectionMonitor connectionMonitor = this.connectionMonitor;
        if (connectionMonitor != null) {
            connectionMonitor.shutdown();
        }
        // Later callbacks find no client and call shutdown, which returns at once.
        this.imageClientRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((ImageClient) this.imageClientRef.get()) == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Passed on as level 80, which passes the check below and so also clears the weak entries.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        ImageClient imageClient = (ImageClient) this.imageClientRef.get();
        if (imageClient != null) {
            CacheStore cacheStore = (CacheStore) imageClient.cacheStore.getValue();
            if (cacheStore != null) {
                cacheStore.strongCache.trimMemory(level);
                WeakEntries weakEntries = cacheStore.weakEntries;
                synchronized (weakEntries) {
                    // Weak entries are cleared for level 10 and above except 20. Example: 15 and
                    // 80 clear them, while 20 and 5 do not.
                    if (level >= 10 && level != 20) {
                        weakEntries.clear();
                    }
                }
            }
        } else {
            shutdown();
        }
    }
}
