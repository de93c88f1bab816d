/*
 * Connects SurfaceHolder callbacks to a VideoThread. It stores both the latest holder and the
 * attached thread, so whichever arrives second triggers onSurfaceCreated. setListener hands over a
 * surface that is already known, and surfaceCreated delivers to a thread that is already attached.
 * Size changes go on only while a thread is attached. When the surface is destroyed, the thread is
 * marked as having no surface, its frame queue is emptied and it is detached. A later surface
 * therefore needs a fresh setListener call.
 */
package video.view;

import android.view.SurfaceHolder;

import app.av.VideoThread;
import timber.log.Timber;

public final class SurfaceHolderSurface implements VideoSurfaceProvider, SurfaceHolder.Callback {
    public VideoThread listener;
    public SurfaceHolder surfaceHolder;

    @Override // video.view.VideoSurfaceProvider
    public final void setListener(VideoThread videoThread) {
        this.listener = videoThread;
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != null) {
            videoThread.onSurfaceCreated(surfaceHolder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.surfaceHolder = surfaceHolder;
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            surfaceHolder.getSurface();
            videoThread.onSurfaceChanged(width, height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            videoThread.onSurfaceCreated(surfaceHolder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            surfaceHolder.getSurface();
            // Detach the video thread from the destroyed surface.
            Timber.Forest logger = Timber.Forest;
            logger.tag("[Jsw]VideoThread");
            logger.i("surfaceDestroyed");
            videoThread.surfaceAvailable = false;
            videoThread.frameQueue.clear();
            this.listener = null;
        }
        // The holder is cleared even when no thread is attached, so a later setListener does not
        // receive a destroyed surface.
        this.surfaceHolder = null;
    }
}
