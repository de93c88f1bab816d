/*
 * Receives audio and video over a P2P session on one thread. Each packet is a 4-byte word holding
 * a 24-bit body length and a stream type, followed by the body; the body is read in full,
 * decrypted in place and copied into the queue of the audio or video thread. The constructor
 * starts the video thread at once, while audio goes to whatever AudioPlayThread is assigned to
 * audioThread. Byte and rate counters updated while reading become stats every two seconds in
 * StatsTask. The loop stops on session-closed, length or oversize errors, or when running is
 * cleared, then stops both player threads and notifies listeners.
 */
package app.av;

import p2p.CameraClient;
import app.camera.ListenerEvent;
import app.device3.Wrapper;
import app.notification.NotificationParamsHolder;
import app.ui3.SecureChannelCodec;
import timber.log.Timber;

import com.jswsoft.global.JSWException;
import com.p2p.pppp_api.PPCS_APIs;

import java.util.Arrays;
import java.util.Timer;

public final class AvDataThread extends Thread {
    public final int sessionHandle;
    public final PayloadDispatcher callback;
    public final byte[] encryptKey;
    public volatile boolean running;
    public VideoThread videoThread;
    public AudioPlayThread audioThread;
    public final Timer timer = new Timer();
    /**
     * Smoothed receive rate in bytes per second, set by readFrameHeader and formatted by
     * StatsTask.
     */
    public long recvRate = 0;
    /**
     * Bytes read since StatsTask last reset it.
     */
    public long byteCounter = 0;
    public String bpsText = "";
    public String netSpeedText = "";
    public int fps = 0;
    /**
     * Staging buffer for each PPCS_Read call; its contents are copied into the caller's buffer.
     */
    public final byte[] readBuffer = new byte[4194304];
    /**
     * Holds the body of the current packet and is reused for every packet, so bodies are copied
     * out before queuing.
     */
    public final byte[] frameBuffer = new byte[4194304];
    public final StatsTask statsTask = new StatsTask(this);
    public final NotificationParamsHolder session;

    // Constructor initializing and starting the video reception thread
    public AvDataThread(int handle, PayloadDispatcher dispatcher, byte[] key) {
        // The Wrapper goes to the VideoThread and the NotificationParamsHolder becomes session;
        // both are given this thread.
        Wrapper wrapper = new Wrapper(7, this);
        this.session = new NotificationParamsHolder(7, this);
        Timber.Forest c = Timber.Forest;
        c.tag("[Jsw]P2PAVDataThread");
        c.i("create " + this);
        this.sessionHandle = handle;
        this.encryptKey = key;
        this.callback = dispatcher;
        VideoThread videoThread = new VideoThread(handle, wrapper);
        this.videoThread = videoThread;
        // running is set before the video thread starts; the receive loop itself begins only when
        // the caller starts this thread.
        this.running = true;
        videoThread.start();
    }

    // Reads a packet header and its body; returns the stream type and the body length
    public final int[] readFrameHeader(int handle, byte[] buffer) {
        byte[] header = new byte[4];
        // The 4-byte word is read into the front of buffer and copied out before the body
        // overwrites it.
        long dataSize = readFully(buffer, handle, 4);
        this.byteCounter += dataSize; // received byte counter
        if (buffer == null || buffer.length < 4) {
            Arrays.fill(header, (byte)0);
        } else {
            System.arraycopy(buffer, 0, header, 0, 4);
        }
        // stream type
        int frameType = header[3] & 255;
        // Bytes 0 to 2 form a little-endian length: bytes 16, 39, 0, 3 give 39 × 256 + 16 = 10000
        // bytes of stream type 3.
        int bodyLen = ((header[2] & 255) << 16) | ((header[1] & 255) << 8) | (header[0] & 255);
        // The limit equals the 4 MiB size of frameBuffer and readBuffer; a larger body is raised
        // as error type 7, which stops run.
        if (bodyLen > 4194304) {
            throw new JSWException(7, "ThreadRecvAVData, nRecvSize>4194304 revSize: " + bodyLen);
        } else {
            long currentMillis = System.currentTimeMillis();
            long s9 = readFully(buffer, handle, bodyLen);
            this.byteCounter += s9;
            // Elapsed milliseconds for the body alone; a read timed at 0 ms leaves recvRate
            // unchanged, avoiding a division by zero.
            long bodyReceiveTimeMillis = System.currentTimeMillis() - currentMillis;
            if (bodyReceiveTimeMillis > 0) {
                // receive rate in bytes per second
                long bps = 1000L * bodyLen / bodyReceiveTimeMillis;
                long currentRecvRate = this.recvRate;
                if (currentRecvRate <= 0 || bps <= 0) {
                    currentRecvRate = bps > 0 ? bps : currentRecvRate;
                } else {
                    // Averages with the previous rate: 10000 bytes in 20 ms gives 500000, and a
                    // previous 300000 becomes 400000. A zero previous rate is replaced outright.
                    currentRecvRate = (currentRecvRate + bps) / 2;
                }
                this.recvRate = currentRecvRate;
            }
            if (bodyLen > 0) {
                return new int[]{frameType, bodyLen};
            } else {
                // An empty body raises error type 4, which run only logs before reading the next
                // packet.
                throw new JSWException(4, "unknow error");
            }
        }
    }

    // Reads the given number of bytes from the P2P session; while running, only closed-session errors abort the read
    public final long readFully(byte[] destBuffer, int sessionHandle, int writeOffset) {
        long totalRead = 0;
        int receivedBytes = 0;
        // writeOffset is the number of bytes wanted; each pass asks PPCS_Read for the remainder
        // with a 1000 ms timeout, and the call leaves the count it delivered in readSizeArray[0].
        while (receivedBytes < writeOffset) {
            int[] readSizeArray = new int[1];
            readSizeArray[0] = writeOffset - receivedBytes;
            int readStatus = PPCS_APIs.PPCS_Read(sessionHandle, (byte)1, this.readBuffer, readSizeArray, 1000);
            if (readStatus < 0) {
                Timber.Forest c = Timber.Forest;
                c.tag("[Jsw]P2PAVDataThread");
                c.w("PPCS_Read error " + readStatus);
                // Other negative statuses fall through to the copy below using whatever count
                // readSizeArray holds, and the loop retries.
                if (this.running) {
                    switch (readStatus) {
                        case -14:
                        case -13:
                        case -12:
                        case -11:
                            throw new JSWException("read error", 2, readStatus);
                    }
                } else {
                    throw new JSWException("read error", 2, readStatus);
                }
            }
            // Refuses to write past destBuffer, raising error type 6, which stops run.
            if (readSizeArray[0] + receivedBytes <= destBuffer.length) {
                System.arraycopy(this.readBuffer, 0, destBuffer, receivedBytes, readSizeArray[0]);
                receivedBytes += readSizeArray[0];
                totalRead += readSizeArray[0];
            } else {
                throw new JSWException("length error", 6, readStatus);
            }
        }
        // Equals receivedBytes when the loop ends, which is the requested count.
        return totalRead;
    }

    /**
     * Clearing running ends the audio loop within its 100 ms poll, clear drops queued packets, and
     * join waits for the thread's teardown before the field is cleared.
     */
    public final synchronized void stopAudio() {
        AudioPlayThread audioPlayThread = this.audioThread;
        if (audioPlayThread == null) return;
        audioPlayThread.running = false;
        audioPlayThread.frameQueue.clear();
        try {
            audioPlayThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        this.audioThread = null;
    }

    /**
     * Same stop sequence for the video thread; being synchronized, getVideoThread waits while a
     * stop is in progress.
     */
    public final synchronized void stopVideo() {
        VideoThread videoThread = this.videoThread;
        if (videoThread == null) return;
        videoThread.running = false;
        videoThread.frameQueue.clear();
        try {
            videoThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        this.videoThread = null;
    }

    // Streaming packet retrieval loop dispatching data to audio/video decoders
    @Override
    public final void run() {
        super.run();
        Timber.Forest l = Timber.Forest;
        l.tag("[Jsw]P2PAVDataThread");
        l.i("run " + this);

        ((CameraClient) this.callback.payload).listeners.forEach(new ListenerEvent(1));
        // Stats first run two seconds in and then every two seconds, which is why StatsTask halves
        // its counts.
        this.timer.schedule(this.statsTask, 2000L, 2000L);

        while (this.running) {
            try {
                int[] head = readFrameHeader(this.sessionHandle, this.frameBuffer);
                // Decryption works in place on the body, given its stream type and length.
                SecureChannelCodec.decryptPayload(head[0], this.frameBuffer, head[1], this.encryptKey);

                if (head[0] == 3) { // stream type 3 = Audio
                    AudioPlayThread audio = this.audioThread;
                    // With no player thread for a stream type, its packets are read and discarded.
                    if (audio == null) continue;
                    // A fresh copy is needed because frameBuffer is overwritten by the next read.
                    byte[] audioPacket = new byte[head[1]];
                    System.arraycopy(this.frameBuffer, 0, audioPacket, 0, head[1]);
                    // offer does not block; when the queue is full the packet is dropped.
                    audio.frameQueue.offer(audioPacket);
                } else if (head[0] == 2) { // stream type 2 = Video
                    VideoThread video = this.videoThread;
                    if (video == null) continue;
                    byte[] videoPacket = new byte[head[1]];
                    System.arraycopy(this.frameBuffer, 0, videoPacket, 0, head[1]);
                    video.frameQueue.offer(videoPacket);
                } else {
                    Timber.Forest c2 = Timber.Forest;
                    c2.tag("[Jsw]P2PAVDataThread");
                    c2.w("ThreadRecvAVData, receive unknow stream I/O type => " + head[0]);
                }
            } catch (JSWException e2) {
                Timber.Forest l2 = Timber.Forest;
                l2.tag("[Jsw]P2PAVDataThread");
                l2.d(e2);
                // Types 1 and 2 stop the loop only for statuses -11 to -14, and for type 2
                // listeners are notified only if running was still set. Types 6 and 7 always stop
                // and notify; any other type is only logged and reading continues.
                switch (e2.errorType) {
                    case 1:
                        switch (e2.errorCode) {
                            case -14:
                            case -13:
                            case -12:
                            case -11:
                                l2.tag("[Jsw]P2PAVDataThread");
                                l2.i("run: connection closed");
                                this.running = false;
                                this.callback.notifyAllListeners();
                        }
                        break;
                    case 2:
                        switch (e2.errorCode) {
                            case -14:
                            case -13:
                            case -12:
                            case -11:
                                if (this.running) {
                                    this.callback.notifyAllListeners();
                                }
                                this.running = false;
                        }
                        break;
                    case 6:
                    case 7:
                        this.running = false;
                        this.callback.notifyAllListeners();
                }
            }
        }

        // The stats timer is cancelled, then the audio and video threads are each stopped and
        // joined before event 2 reaches listeners.
        this.timer.cancel();
        stopAudio();
        stopVideo();
        ((CameraClient) this.callback.payload).listeners.forEach(new ListenerEvent(2));
        Timber.Forest l3 = Timber.Forest;
        l3.tag("[Jsw]P2PAVDataThread");
        l3.i("exit " + this);
    }

    /** The video player thread, or null once stopVideo has run. */
    public final synchronized VideoThread getVideoThread() {
        return this.videoThread;
    }
}
