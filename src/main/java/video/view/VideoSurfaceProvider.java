package video.view;

import app.av.VideoThread;

/**
 * Source of an output surface. Each implementation shown hands an existing surface to the thread
 * as soon as setListener is called.
 */
public interface VideoSurfaceProvider {
    void setListener(VideoThread videoThread);
}
