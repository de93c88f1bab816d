/*
 * Connects TextureView surface-texture callbacks to a VideoThread by wrapping each available
 * SurfaceTexture in a Surface held here. The surface and the thread are both stored, so
 * setListener and availability can come in either order and still produce one onSurfaceCreated
 * call. Size changes go to the attached thread. When the texture is destroyed, the thread is
 * marked as having no surface, its queued frames are dropped and it is detached. The wrapping
 * Surface is then released.
 */
package video.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.av.VideoThread;
import timber.log.Timber;

public final class TextureSurface implements VideoSurfaceProvider, TextureView.SurfaceTextureListener {
    public VideoThread listener;
    public Surface surface;

    @Override // video.view.VideoSurfaceProvider
    public final void setListener(VideoThread videoThread) {
        this.listener = videoThread;
        Surface surface = this.surface;
        if (surface != null) {
            videoThread.onSurfaceCreated(surface);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("TextureVideoSurface");
        logger.d("onSurfaceTextureAvailable");
        // A new Surface is made for each availability callback and is released in
        // onSurfaceTextureDestroyed.
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            videoThread.onSurfaceCreated(surface);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("TextureVideoSurface");
        logger.d("onSurfaceTextureDestroyed");
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            // Detach the video thread from the destroyed surface.
            logger.tag("[Jsw]VideoThread");
            logger.i("surfaceDestroyed");
            videoThread.surfaceAvailable = false;
            videoThread.frameQueue.clear();
            this.listener = null;
        }
        this.surface.release();
        this.surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself, since this object
        // makes no further use of it.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        VideoThread videoThread = this.listener;
        if (videoThread != null) {
            videoThread.onSurfaceChanged(width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
