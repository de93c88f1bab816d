package app.ui3;

import android.media.ImageReader;

/**
 * Creates configured ImageReaders.
 */
public abstract class ImageReaderFactory {

    public static final int DEFAULT_FORMAT_A = 0;
    public static final int DEFAULT_FORMAT_B = 0;

    /**
     * Arguments go straight to ImageReader.newInstance, which rejects a width, height or maxImages
     * below one.
     */
    public static com.google.android.gms.internal.measurement.y1_2 createImageReader(int width, int height, int format, int maxImages) {
        ImageReader imageReader = ImageReader.newInstance(width, height, format, maxImages);
        return new com.google.android.gms.internal.measurement.y1_2(imageReader);
    }
}
