package app.camera;

import app.connection.VideoSizeListener;
import app.packet.IoDataPacket;
import java.util.function.Consumer;

/**
 * Hands data of the camera session to each listener of the client (listeners.forEach): 1 the JPEG
 * snapshot of the last decoded frame (onAudioData: the session stores it as its snapshot), 2 an IO
 * reply parsed by the tunnel thread (onStatusChanged).
 */
public final class DataNotifier implements Consumer<VideoSizeListener> {
    public final int kind;
    public final Object data;

    public DataNotifier(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void accept(VideoSizeListener listener) {
        if (kind == 1) {
            listener.onAudioData((byte[]) data);
        } else if (kind == 2) {
            listener.onStatusChanged((IoDataPacket) data);
        }
    }
}
