/*
 * Stand-in for the IP cameras' native H.264 decoder (com.syrevio.util.H264Codec, a vendor library that can't
 * load here), as a Robolectric shadow (robolectric.properties names it). It hands the work to JCodec's H.264
 * decoder and writes the picture as RGB565 (little-endian), as VideoThread copies it into its bitmap: the width
 * and height go to frameInfo[2] and [3], the result is the number of input bytes consumed.
 */
package ipcamera;

import com.syrevio.util.H264Codec;
import java.nio.ByteBuffer;
import org.jcodec.codecs.h264.H264Decoder;
import org.jcodec.common.model.Picture;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(H264Codec.class)
public class ShadowH264Codec {
    private static final int MAX_PIXELS = 1920 * 1088;
    private static H264Decoder decoder;
    private static byte[][] planes;

    @Implementation
    protected static synchronized int InitCodec(byte codecType) {
        decoder = new H264Decoder();
        planes = new byte[][]{new byte[MAX_PIXELS], new byte[MAX_PIXELS / 4], new byte[MAX_PIXELS / 4]};
        return 0;
    }

    @Implementation
    protected static synchronized void UninitCodec() {
        decoder = null;
    }

    /** Called as (output, input, length, frameInfo) by VideoThread. */
    @Implementation
    protected static synchronized int H264Decode(byte[] output, byte[] input, int inputLength, int[] frameInfo) {
        if (decoder == null) {
            return -1;
        }
        Picture picture;
        try {
            picture = decoder.decodeFrame(ByteBuffer.wrap(input, 0, inputLength), planes);
        } catch (RuntimeException e) {
            return -1;
        }
        if (picture == null) {
            return -1;
        }
        int width = picture.getCroppedWidth();
        int height = picture.getCroppedHeight();
        if (width * height * 2 > output.length) {
            return -1;
        }
        byte[] y = picture.getPlaneData(0);
        byte[] u = picture.getPlaneData(1);
        byte[] v = picture.getPlaneData(2);
        int stride = picture.getPlaneWidth(0);
        int chromaStride = picture.getPlaneWidth(1);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int luma = y[row * stride + col] + 128;
                int cb = u[(row / 2) * chromaStride + col / 2];
                int cr = v[(row / 2) * chromaStride + col / 2];
                int r = clamp(luma + 1.402 * cr);
                int g = clamp(luma - 0.344 * cb - 0.714 * cr);
                int b = clamp(luma + 1.772 * cb);
                int pixel = (r >> 3) << 11 | (g >> 2) << 5 | b >> 3;
                int at = (row * width + col) * 2;
                output[at] = (byte) pixel;
                output[at + 1] = (byte) (pixel >> 8);
            }
        }
        frameInfo[2] = width;
        frameInfo[3] = height;
        return inputLength;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, value));
    }
}
