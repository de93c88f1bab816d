package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/** Tells each listener of the client that the intercom (the microphone sent to the camera) started or stopped. */
public final class RecordingListener implements Consumer<VideoSizeListener> {
    public final boolean enabled;

    public RecordingListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        listener.onIntercomEnabled2(enabled);
    }
}
