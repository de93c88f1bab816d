/*
 * Hosts a TextureView inside an AspectRatioFrameLayout and ties it to a CameraClient. setCamera
 * moves this view from any previous client to the new one. When a TextureView is present, it also
 * installs a fresh TextureSurface as that client's surface provider. Reported video sizes become
 * aspect ratios on the resize layout. Detaching from the window unregisters the view from its
 * client.
 */
package video.view;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import p2p.CameraClient;
import video.listener.VideoSizeListener;

public final class VideoSurfaceView extends FrameLayout implements VideoSizeListener {
    public TextureView textureView;
    public AspectRatioFrameLayout resizeView;
    public CameraClient camera;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        // Uses float division, so 1920x1080 gives about 1.778; a zero height gives an infinite or
        // NaN ratio.
        setAspectRatio((float) width / height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CameraClient current = camera;
        if (current != null) {
            current.removeView(this);
        }
    }

    public void setAspectRatio(float ratio) {
        resizeView.setAspectRatio(ratio);
    }

    public void setCamera(CameraClient cameraController) {
        if (camera != null) {
            camera.removeView(this);
        }
        cameraController.views.add(this);
        TextureView textureView = this.textureView;
        if (textureView != null) {
            TextureSurface textureSurface = new TextureSurface();
            textureSurface.listener = null;
            textureView.setSurfaceTextureListener(textureSurface);
            // Setting the listener does not replay an earlier availability, so a texture that is
            // already ready is fed in by hand here.
            if (textureView.isAvailable()) {
                textureSurface.onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }
            cameraController.surfaceProvider = textureSurface;
        }
        camera = cameraController;
    }

    public void setResizeMode(ResizeMode resizeMode) {
        resizeView.setResizeMode(resizeMode);
    }
}
