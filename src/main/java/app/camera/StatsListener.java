package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/** The stream statistics that StatsTask measures every 2 s, for each listener of the client. */
public final class StatsListener implements Consumer<VideoSizeListener> {
    public final int fps;
    public final long bytesPerSecond;

    public StatsListener(int fps, long bytesPerSecond) {
        this.fps = fps;
        this.bytesPerSecond = bytesPerSecond;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        listener.onStats(fps, bytesPerSecond);
    }
}
