package app.camera.session

/** A camera's connection as the app shows it, mapped from the P2P session's status code. */
enum class AuthorizationState {
    Connecting,
    Authorized,
    Disconnected;

    companion object {
        fun toConnectionState(status: Int): AuthorizationState = ConnectionStateMapper.toConnectionState(status)
    }
}
