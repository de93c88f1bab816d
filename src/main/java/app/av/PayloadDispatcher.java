package app.av;

import app.connection.VideoSizeListener;
import p2p.CameraClient;

/**
 * The AV threads' link to their camera client (AvDataThread.callback): the client whose listeners
 * hear of the stream ({@link #payload}; the video thread reads it as {@link #value}), and
 * {@link #notifyAllListeners()}, which tells them that the AV stream failed. (The minified build
 * gave this class the name of app.adapter.PayloadDispatcher, the backend's validation rules.)
 */
public final class PayloadDispatcher {
    public final CameraClient payload;
    public final CameraClient value;

    public PayloadDispatcher(CameraClient client) {
        this.payload = client;
        this.value = client;
    }

    public void notifyAllListeners() {
        for (VideoSizeListener listener : payload.listeners) {
            listener.onAvThreadError();
        }
    }

    /** A decoded frame does not fit the decoder's output buffer: the video cannot be shown, as after an AV error. */
    public void notifyNoBufferAvailable() {
        notifyAllListeners();
    }
}
