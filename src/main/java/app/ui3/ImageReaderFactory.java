/*
 * Creates CameraX image reader proxies by passing width, height, image format and the maximum
 * image count unchanged to ImageReaderProxys.createIsolatedReader.
 */
package app.ui3;

import android.media.ImageReader;

/**
 * Creates configured ImageReaders.
 */
public abstract class ImageReaderFactory {

    public static final int DEFAULT_FORMAT_A = 0;
    public static final int DEFAULT_FORMAT_B = 0;

    public static androidx.camera.core.impl.ImageReaderProxy createImageReader(int width, int height, int format, int maxImages) {
        return androidx.camera.core.ImageReaderProxys.createIsolatedReader(width, height, format, maxImages);
    }
}
