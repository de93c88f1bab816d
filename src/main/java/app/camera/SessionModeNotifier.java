package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/**
 * Tells each listener of the client the mode of the new P2P session (st_PPPP_Session.getMode: how
 * the session is connected). The second argument is the kind; 0 is the only one.
 */
public final class SessionModeNotifier implements Consumer<VideoSizeListener> {
    public final int mode;
    public final int kind;

    public SessionModeNotifier(int mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        listener.onConnectionMode2(mode);
    }
}
