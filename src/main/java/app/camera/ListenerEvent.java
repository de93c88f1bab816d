package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/**
 * A stream event that the AV threads hand to each listener of their camera client
 * (listeners.forEach): 1 the AV data thread started, 2 it stopped (the video ended), 3 the audio
 * player stopped, 4 the audio player started.
 */
public final class ListenerEvent implements Consumer<VideoSizeListener> {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        switch (kind) {
            case 1:
                listener.onAvThreadStart();
                break;
            case 2:
                listener.onVideoStopped();
                break;
            case 3:
                listener.onAudioEnabled2(false);
                break;
            case 4:
                listener.onAudioEnabled2(true);
                break;
            default:
                break;
        }
    }
}
