/*
 * Decodes a camera's H.264 video on its own thread and draws it on an Android Surface. Encoded
 * packets are taken from frameQueue, and run copies each one into frameBuffer, parses its
 * PacketHeader, reports stream status at most every 3 seconds, and hands the packet to
 * decodePacket. Decoding needs a renderer from onSurfaceCreated and starts only at a key frame;
 * when the queue backs up, a countdown makes it wait for the next key frame again. On exit, the
 * native codec is released and a JPEG of the last picture goes to the CameraClient listeners.
 */
package app.av;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Surface;

import app.adapter.ObjectAdapter;
import p2p.CameraClient;
import app.camera.DataNotifier;
import app.camera.StatusNotifier;
import app.camera.VideoSizeNotifier;
import app.device3.Wrapper;
import timber.log.Timber;
import app.video.H264Renderer;

import com.syrevio.util.H264Codec;

import ipcam.device.PacketHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class VideoThread extends Thread {
    /**
     * Its value is the AvDataThread whose callback leads to the CameraClient that receives the
     * status, size and snapshot notifications.
     */
    public final Wrapper listener;
    public final int sessionId;
    public H264Renderer decoder;
    public final boolean decodeEnabled;
    /**
     * Holds up to 50 encoded packets; its length also drives the frame-skip countdown in
     * decodePacket.
     */
    public final ArrayBlockingQueue frameQueue = new ArrayBlockingQueue<byte[]>(50);
    /**
     * Time of the last status notification, so run reports at most once per 3000 ms.
     */
    public long lastStatTime = 0L;
    public boolean running = false;
    /** Cleared when the surface the decoder draws on is destroyed. */
    public volatile boolean surfaceAvailable = false;
    /**
     * Given to each H264Renderer; decodePacket reaches this thread again through its target field.
     */
    public final ObjectAdapter frameHandler = new ObjectAdapter(6, this);
    /**
     * Countdown set on a key frame when the queue is long; reaching zero sets waitingKeyFrame
     * again.
     */
    public int skipFrames = 0;
    /**
     * True at start and after a countdown ends; non-key packets are discarded while it is set.
     */
    public volatile boolean waitingKeyFrame = true;
    /**
     * Counts packets that reach the decoder and wraps to 0 after 100, so it stays within 0 to 100.
     */
    public int frameCounter = 0;
    /**
     * A 4 MiB copy target; a queued packet longer than this makes arraycopy throw, which run
     * catches and logs, dropping that packet.
     */
    public final byte[] frameBuffer = new byte[4194304];

    public VideoThread(int sessionId, Wrapper wrapper) {
        this.listener = wrapper;
        this.sessionId = sessionId;
        // Always true from this constructor, so run always enters its decode loop.
        this.decodeEnabled = true;
    }

    @Override
    public final void run() {
        PacketHeader packetHeader;
        super.run();
        if (this.decodeEnabled) {
            packetHeader = new PacketHeader();
            this.running = true;
            while (this.running) {
                try {
                    // The 100 ms timeout lets the loop notice that running was cleared even when
                    // no packets arrive.
                    byte[] frame = (byte[]) this.frameQueue.poll(100L, TimeUnit.MILLISECONDS);
                    if (frame != null) {
                        byte[] buffer = this.frameBuffer;
                        System.arraycopy(frame, 0, buffer, 0, frame.length);
                        packetHeader.parse(0, buffer);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The status carries the low byte of the header status as codec, plus
                        // whether the header type is 1.
                        if (currentTimeMillis - this.lastStatTime > 3000L) {
                            this.lastStatTime = currentTimeMillis;
                            int codec = packetHeader.status & 0xff;
                            boolean typeOne = packetHeader.type == 1;
                            ((CameraClient) ((AvDataThread) this.listener.value).callback.value).listeners.forEach(new StatusNotifier(codec, typeOne));
                        }
                        AudioPlayThread audioThread = ((AvDataThread) this.listener.value).audioThread;
                        decodePacket(packetHeader, buffer);
                    }
                } catch (Exception e) {
                    Timber.Forest logTree = Timber.Forest;
                    logTree.tag("[Jsw]VideoThread");
                    logTree.e(e);
                }
            }
            // Teardown order: mark the renderer released, free the native codec, then compress the
            // bitmap it still holds and send it through a DataNotifier with 1 before dropping the
            // renderer.
            H264Renderer decoder = this.decoder;
            if (decoder != null) {
                decoder.released = true;
                H264Codec.UninitCodec();
                byte[] snapshot = snapshotJpeg();
                if (snapshot != null) {
                    ((CameraClient) ((AvDataThread) this.listener.value).callback.value).listeners.forEach(new DataNotifier(1, snapshot));
                }
                this.decoder = null;
            }
        }
    }

    public final void onSurfaceCreated(Surface surface) {
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("[Jsw]VideoThread");
        logTree.d("Surface created");
        // Each call builds a new renderer that replaces any earlier one; until this has run,
        // decodePacket does nothing past the key-frame gate because decoder is null.
        this.decoder = new H264Renderer(surface, this.sessionId, this.frameHandler);
        this.surfaceAvailable = true;
    }

    public final void onSurfaceChanged(int width, int height) {
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("[Jsw]VideoThread");
        logTree.d("Surface changed width: " + width + " height: " + height);
    }

    /**
     * Returns the renderer's last bitmap as a JPEG at quality 90, or null when no bitmap exists
     * yet; decoder must be non-null, and run checks this before calling.
     */
    public final byte[] snapshotJpeg() {
        try {
            Bitmap bitmap = this.decoder.bitmap;
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
                return byteArray;
            }
            return null;
        } catch (IOException e) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]VideoThread");
            logTree.e(e);
            return null;
        }
    }

    /**
     * Strips the header in place, gates on key frames, then feeds the payload to the native
     * decoder until it is used up, drawing each decoded picture scaled to the surface. Packets
     * that arrive before a renderer exists are dropped without touching the skip countdown.
     */
    public final void decodePacket(PacketHeader packetHeader, byte[] data) {
        // A packet is a key frame when the low byte of flags is 0.
        boolean keyFrame = (packetHeader.flags & 0xff) == 0;
        // Shifting left by 16 puts the payload at index 0, where the decoder and the length check
        // expect it.
        System.arraycopy(data, 16, data, 0, data.length - 16);
        if (this.waitingKeyFrame) {
            if (!keyFrame) {
                return;
            }
            this.waitingKeyFrame = false;
        }
        H264Renderer decoder = this.decoder;
        if (decoder != null) {
            // The mask limits the length to 65535; a length beyond the buffer after the shift is
            // logged and treated as 0, so nothing is decoded.
            int frameLength = packetHeader.payloadLength & 0xffff;
            if (frameLength > data.length - 16) {
                Timber.Forest logTree = Timber.Forest;
                logTree.tag("[Jsw]VideoThread");
                logTree.w("Frame length " + frameLength + " exceeds buffer size " + (data.length - 16));
                frameLength = 0;
            }
            Surface surface = decoder.surface;
            if (!decoder.released) {
                // The decoder may consume only part of the payload per call; the rest is moved to
                // the front and decoded in the next pass. Example: frameLength 5000 with decoded
                // 3000 leaves 2000 bytes copied to index 0.
                while (frameLength > 0) {
                    // param[0] passes decodeParam in; param[2] and param[3] come back as the
                    // picture width and height.
                    int[] param = {decoder.decodeParam, 0, 0, 0};
                    byte[] output = decoder.outputBuffer;
                    int decoded = -1;
                    if (data.length > 0 && output.length > 0) {
                        // A negative handle means the native codec is not open, so it is opened on
                        // first use.
                        if (decoder.codecHandle < 0) {
                            decoder.codecHandle = H264Codec.InitCodec((byte) 0);
                            Timber.Forest logTree = Timber.Forest;
                            logTree.tag("[Jsw]SynchronizedH264");
                            logTree.i("H264 init codec = " + decoder.codecHandle);
                            if (decoder.codecHandle >= 0) {
                                decoder.codecOwner = 0;
                            }
                        }
                        if (decoder.codecHandle >= 0) {
                            // A nonzero codecOwner makes the codec close and reopen, passing that
                            // owner value, before decoding; if reopening fails, decoded stays -1
                            // and the loop stops.
                            if (decoder.codecOwner != 0) {
                                H264Codec.UninitCodec();
                                decoder.codecHandle = H264Codec.InitCodec((byte) decoder.codecOwner);
                                Timber.Forest logTree = Timber.Forest;
                                logTree.tag("[Jsw]SynchronizedH264");
                                logTree.i("Owner changed,  type " + decoder.codecOwner + " -> 0 init=" + decoder.codecHandle);
                                if (decoder.codecHandle >= 0) {
                                    decoder.codecOwner = 0;
                                    decoded = H264Codec.H264Decode(output, data, frameLength, param);
                                    decoder.bitmapWidth = param[2];
                                    decoder.bitmapHeight = param[3];
                                }
                            } else {
                                decoded = H264Codec.H264Decode(output, data, frameLength, param);
                                decoder.bitmapWidth = param[2];
                                decoder.bitmapHeight = param[3];
                            }
                        }
                    }
                    // Any result that is not positive stops decoding this packet, and its
                    // remaining bytes are dropped.
                    if (decoded <= 0) {
                        Timber.Forest logTree = Timber.Forest;
                        logTree.tag("[Jsw]SynchronizedH264");
                        logTree.w("decodeFrame error, ret=" + decoded);
                        break;
                    }
                    if (decoded > 0) {
                        Bitmap bitmap = decoder.bitmap;
                        // The bitmap is rebuilt when none exists or the width changes, and
                        // frameSize is recomputed only here, at 2 bytes per pixel for RGB_565.
                        // Example: 1280x720 gives 1843200 bytes.
                        if (bitmap == null || (decoder.bitmapWidth > 0 && decoder.bitmapWidth != bitmap.getWidth())) {
                            int width = decoder.bitmapWidth;
                            int height = decoder.bitmapHeight;
                            int frameSize = decoder.frameSize = width * height * 2;
                            ObjectAdapter frameHandler = decoder.frameHandler;
                            // A frame larger than the decoder's output buffer is reported through
                            // notifyNoBufferAvailable, and the rest of the packet is dropped.
                            if (frameSize > output.length) {
                                Timber.Forest logTree = Timber.Forest;
                                logTree.tag("[Jsw]SynchronizedH264");
                                logTree.w("Video frame too large. Buffer size " + output.length + " frame size " + decoder.frameSize
                                        + " bitmapWidth " + decoder.bitmapWidth + " bitmapHeight " + decoder.bitmapHeight);
                                ((AvDataThread) ((VideoThread) frameHandler.target).listener.value).callback.notifyNoBufferAvailable();
                                break;
                            }
                            decoder.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                            int bitmapWidth = decoder.bitmapWidth;
                            int bitmapHeight = decoder.bitmapHeight;
                            ((CameraClient) ((AvDataThread) ((VideoThread) frameHandler.target).listener.value).callback.value).listeners.forEach(new VideoSizeNotifier(bitmapWidth, bitmapHeight));
                        }
                        ByteBuffer byteBufferWrap = ByteBuffer.wrap(output, 0, decoder.frameSize);
                        decoder.bitmap.copyPixelsFromBuffer(byteBufferWrap);
                        try {
                            // An invalid surface stops drawing and ends this packet's decode loop.
                            if (!surface.isValid()) {
                                break;
                            }
                            Canvas canvas = surface.lockCanvas(null);
                            // Each axis is scaled separately, so the frame fills the canvas
                            // without keeping its aspect ratio.
                            float scaleX = (float) canvas.getWidth() / decoder.bitmapWidth;
                            float scaleY = (float) canvas.getHeight() / decoder.bitmapHeight;
                            Matrix matrix = decoder.matrix;
                            matrix.reset();
                            matrix.setScale(scaleX, scaleY, 0.0F, 0.0F);
                            canvas.drawBitmap(decoder.bitmap, matrix, null);
                            if (!surface.isValid()) {
                                break;
                            }
                            surface.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            Timber.Forest logTree = Timber.Forest;
                            logTree.tag("[Jsw]SynchronizedH264");
                            logTree.w(e, "Failed to present frame");
                        }
                    }
                    // If decoded exceeds frameLength, the value goes negative and the loop ends.
                    frameLength -= decoded;
                    if (frameLength > 0) {
                        System.arraycopy(data, decoded, data, 0, frameLength);
                    }
                }
            }
            if (++this.frameCounter > 100) {
                this.frameCounter = 0;
            }
            int remainingSkips = this.skipFrames;
            // The countdown drops by one per packet, and the packet that reaches zero has already
            // been drawn; later non-key packets are dropped until a key frame arrives. Example: a
            // queue size of 27 at a key frame sets 8, so the eighth packet after it turns the wait
            // back on.
            if (remainingSkips > 0 && (this.skipFrames = remainingSkips - 1) == 0) {
                this.waitingKeyFrame = true;
                return;
            }
            // A long queue starts a countdown after which decoding waits for the next key frame.
            if (keyFrame) {
                ArrayBlockingQueue arrayBlockingQueue = this.frameQueue;
                // Thresholds are checked from the largest down, so a queue over 30 gets the
                // shortest countdown of 5, and a queue of 15 or fewer leaves skipFrames unchanged;
                // a key frame can also restart a countdown that is still running.
                if (arrayBlockingQueue.size() > 30) {
                    this.skipFrames = 5;
                } else if (arrayBlockingQueue.size() > 25) {
                    this.skipFrames = 8;
                } else if (arrayBlockingQueue.size() > 20) {
                    this.skipFrames = 10;
                } else if (arrayBlockingQueue.size() > 15) {
                    this.skipFrames = 12;
                }
            }
        }
    }
}
