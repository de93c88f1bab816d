package p2p;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/**
 * An action that a camera client hands to each of its listeners (listeners.forEach). Kind 0, after
 * CameraController.disconnect has reset the client: tells the listener the client's connection
 * status, which is then 0 (no session).
 */
public final class ClientAction implements Consumer<VideoSizeListener> {
    public final int kind;
    public final CameraClient client;

    public ClientAction(int kind, CameraClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        if (kind == 0) {
            listener.onConnectionStatus2(client.getSessionState());
        }
    }
}
