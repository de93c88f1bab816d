package app.camera.session;

/** Maps a low-level connection status code (from {@link app.connection.VideoSizeListener}) to a
 * high-level {@link AuthorizationState}. */
public final class ConnectionStateMapper {

    public static AuthorizationState toConnectionState(int status) {
        // 5001, 5011 and 5099 mean Connecting, and only 5009 means Authorized. 5100 and any
        // unknown code map to Disconnected.
        switch (status) {
            case 5001: return AuthorizationState.Connecting;
            case 5009: return AuthorizationState.Authorized;
            case 5011: return AuthorizationState.Connecting;
            case 5099: return AuthorizationState.Connecting;
            case 5100: return AuthorizationState.Disconnected;
            default: return AuthorizationState.Disconnected;
        }
    }
}
