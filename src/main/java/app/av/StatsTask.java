/*
 * Turns AvDataThread's counters into per-second figures each time the two-second timer fires, and
 * reports them to listeners and the log.
 */
package app.av;

import p2p.CameraClient;
import app.camera.StatsListener;
import app.ui3.ByteReader;
import timber.log.Timber;

import java.util.TimerTask;

public final class StatsTask extends TimerTask {
    public final AvDataThread owner;

    public StatsTask(AvDataThread avDataThread) {
        this.owner = avDataThread;
    }

    @Override
    public final void run() {
        AvDataThread avDataThread = this.owner;
        // Counts cover two seconds, so halving gives per second: 300000 bytes become 150000, and
        // 50 frames become 25 fps the same way.
        long bytesPerSecond = avDataThread.byteCounter / 2;
        avDataThread.byteCounter = 0;
        avDataThread.bpsText = ByteReader.formatBytes(bytesPerSecond);
        avDataThread.netSpeedText = ByteReader.formatBytes(avDataThread.recvRate);
        // Without a video thread, fps keeps its previous value.
        VideoThread videoThread = avDataThread.videoThread;
        if (videoThread != null) {
            int frames = videoThread.frameCounter;
            videoThread.frameCounter = 0;
            avDataThread.fps = frames / 2;
        }
        int fps = avDataThread.fps;
        CameraClient cameraController = (CameraClient) avDataThread.callback.payload;
        cameraController.listeners.forEach(new StatsListener(fps, bytesPerSecond));
        Timber.Forest tag = Timber.Forest;
        tag.tag("[Jsw]P2PAVDataThread");
        StringBuilder sb = new StringBuilder();
        sb.append("run: bps:");
        sb.append(avDataThread.bpsText);
        sb.append(",netSpeed:");
        sb.append(avDataThread.netSpeedText);
        sb.append(",fps:");
        sb.append(avDataThread.fps);
        tag.i(sb.toString());
    }
}
