package app.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Surface;

import app.adapter.ObjectAdapter;

/**
 * The state of one H.264 decoder that draws on a surface (VideoThread.decoder; VideoThread's
 * decodePacket does the decoding through com.syrevio.util.H264Codec): the target surface, the
 * codec handle and owner, the RGB565 output buffer and the bitmap and matrix it is drawn with.
 */
public final class H264Renderer {
    public final Surface surface;
    /** First element of the decode parameters handed to H264Decode: the AV session handle. */
    public final int decodeParam;
    /** kind 6: its target is the VideoThread, whose AV thread's listeners hear of the video size. */
    public final ObjectAdapter frameHandler;
    /** RGB565 frames up to 1920x1088. */
    public final byte[] outputBuffer = new byte[1920 * 1088 * 2];
    public final Matrix matrix = new Matrix();
    /** Set when the video thread ends; a released renderer decodes no more frames. */
    public volatile boolean released = false;
    /** Handle of H264Codec.InitCodec; negative until the codec is initialised. */
    public int codecHandle = -1;
    /** Codec type the native decoder was last initialised for (0: H.264). */
    public int codecOwner = -1;
    public Bitmap bitmap;
    public int bitmapWidth = 0;
    public int bitmapHeight = 0;
    public int frameSize = 0;

    public H264Renderer(Surface surface, int decodeParam, ObjectAdapter frameHandler) {
        this.surface = surface;
        this.decodeParam = decodeParam;
        this.frameHandler = frameHandler;
    }
}
