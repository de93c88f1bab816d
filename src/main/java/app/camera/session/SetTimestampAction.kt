/*
 * Reducer that records a connection status and the given timestamp, leaving the other session
 * fields unchanged.
 */
package app.camera.session

internal class SetTimestampAction(val connectionState: Int, val timestamp: Long) : (CameraSessionData) -> CameraSessionData {
  override fun invoke(state: CameraSessionData): CameraSessionData {

        return state.copy(connectionStatus = connectionState, connectionStatusUpdatedAt = timestamp)
    }
}
