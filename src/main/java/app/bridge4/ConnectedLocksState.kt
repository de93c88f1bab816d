/*
 * Screen state holding the locks connected to a bridge.
 */
package app.bridge4

data class ConnectedLocksState(val connectedLockToBridges: List<*>) {
    override fun toString(): String = "State(connectedLockToBridges=$connectedLockToBridges)"
}
