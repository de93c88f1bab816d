package app.device3

import p2p.CameraClient

/**
 * The project's own roles of the shared holder (the library roles merged into it by the
 * minifier stand apart in MergedLibraryRoles.kt). The [kind] tells which role an instance serves
 * and [value] holds the object that role works on: 7 is the AV data thread's listener handed to
 * its video thread (value: the AvDataThread), the tunnel thread's listener holds the CameraClient
 * whose connection status it sets, 9 reads the device positions of a lock.
 */
class Wrapper {
    @JvmField val kind: Int
    @JvmField val value: Any?
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }
    /** Stores the camera's connection status (5001 connecting, 5009 authorized, ...) and tells every listener. */
    fun setLevel(level: Int) {
        val client = value as CameraClient
        client.status = level
        client.listeners.forEach { it.onConnectionStatus2(level) }
    }
}
