/*
 * Describes a device's connection-level contract on top of DeviceProperties: serial, address,
 * connected and online status, plus accessors for battery, key store, coroutine scope, network
 * session and settings objects.
 */
package app.accessory.sync2;

import app.connectivity.AccessoryNetworkSession;
import app.bridge.login.BridgeLoginTask;
import app.continuation.FingerprintRepository;
import com.bravenex.xlock.LockConnection;

public interface Device2 extends DeviceProperties {
    String getSerial();

    String getAddress();

    LockConnection getBatteryStatus();

    boolean isConnected();

    boolean isOnline();

    BridgeLoginTask getKeyStore();

    kotlinx.coroutines.CoroutineScope getConnectionFlow();

    AccessoryNetworkSession getNetworkSession();

    FingerprintRepository getSettings();
}
