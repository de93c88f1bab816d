/*
 * Holds the share screen's device name and whether remote access is allowed.
 */
package app.screen

data class ShareAccessState(val deviceName: String, val allowRemoteAccess: Boolean?) {
    override fun toString(): String = "State(deviceName=$deviceName, allowRemoteAccess=$allowRemoteAccess)"
}
