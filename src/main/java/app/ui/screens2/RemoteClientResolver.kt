package app.ui.screens2

import app.accessory.sync2.ChildDevice
import app.flow2.RemoteLockClient

/**
 * Which way a lock session's commands take: through the lock's bridge (its RemoteLockClient) while
 * the lock has no direct Bluetooth link, else none, so that they go straight to the connection.
 * Lock sessions read it again on every access (tokenState), as the link comes and goes.
 */
object RemoteClientResolver {
    fun resolve(device: ChildDevice): RemoteLockClient? =
        if (AccessoryStateHelper.isConnected(device)) null else device.securityState
}
