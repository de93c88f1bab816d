package app.camera;

import app.connection.VideoSizeListener;
import java.util.function.Consumer;

/**
 * The AV status that the video thread reads from a frame header every 3 s, for each listener of
 * the client: the number of users online and whether the camera records.
 */
public final class StatusNotifier implements Consumer<VideoSizeListener> {
    public final int onlineNum;
    public final boolean isRecording;

    public StatusNotifier(int onlineNum, boolean isRecording) {
        this.onlineNum = onlineNum;
        this.isRecording = isRecording;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        listener.onAvStatus(onlineNum, isRecording);
    }
}
