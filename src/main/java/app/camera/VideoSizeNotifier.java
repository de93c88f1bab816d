package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/** Tells each listener of the client the size of the decoded video (when it first shows or changes). */
public final class VideoSizeNotifier implements Consumer<VideoSizeListener> {
    public final int width;
    public final int height;

    public VideoSizeNotifier(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        listener.onVideoDimensions2(width, height);
    }
}
