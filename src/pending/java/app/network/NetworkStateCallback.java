// Library copy (stays out of the build): coil's RealNetworkObserver network callback (onAvailable/onLost -> onConnectivityChange(network, isOnline)).
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.fonts.NetworkMonitor;

/**
 * Forwards platform network callbacks to the monitor; available and lost differ only in the flag
 * passed to update.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkMonitor.update(monitor, network, true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor.update(monitor, network, false);
    }
}
