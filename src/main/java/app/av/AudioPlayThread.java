/*
 * Plays one audio stream. Packets arrive through frameQueue, and run strips a 16-byte header from
 * each, picks a sample rate from header bits and hands the rest to decodeAndPlay. That method
 * writes codec 1279 bytes straight to the track, expands 1280 frames through AdpcmCodec, or feeds
 * 1283 data through a MediaCodec created on first use, so every path plays into the one 8000 Hz
 * mono 16-bit track built in the constructor. The loop ends when running is cleared or the AAC
 * decoder cannot be created; teardown releases track and codec, fires listener events and clears
 * the owner's audioThread field.
 */
package app.av;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Process;

import p2p.CameraClient;
import app.camera.ListenerEvent;
import app.notification.NotificationParamsHolder;
import app.ui.holder.TaggedHolder;
import ipcam.device.PacketHeader;
import timber.log.Timber;

import com.syrevio.util.AdpcmCodec;
import com.jswsoft.global.JSWException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioPlayThread extends Thread {
    public AudioTrack track;
    public final NotificationParamsHolder session;
    /**
     * Bounded at 50 packets; the producer in AvDataThread uses offer, so packets beyond that are
     * dropped rather than blocking the receive thread.
     */
    public final ArrayBlockingQueue frameQueue = new ArrayBlockingQueue(50);
    /**
     * Null until the first 1283 packet; afterwards holds the MediaCodec in payload, the AudioTrack
     * in extra and the sample rate in size.
     */
    public TaggedHolder decoder;
    public volatile boolean running = false;
    /**
     * Accumulates decoded ADPCM output; 4200 bytes holds six 640-byte frames (3840) before a
     * seventh would overflow and force a write.
     */
    public final byte[] decodeBuffer = new byte[4200];
    /**
     * One decoded ADPCM frame: 160 input bytes become 640 output bytes.
     */
    public final byte[] frameBuffer = new byte[640];

    public AudioPlayThread(NotificationParamsHolder notificationParamsHolder) {
        this.session = notificationParamsHolder;
        // Arguments are 8000 Hz, CHANNEL_OUT_MONO (4) and ENCODING_PCM_16BIT (2); -2 and -1 are
        // the ERROR_BAD_VALUE and ERROR results.
        int minBufferSize = AudioTrack.getMinBufferSize(8000, 4, 2);
        if (minBufferSize == -2 || minBufferSize == -1) {
            throw new JSWException(8, "AudioTrack.getMinBufferSize fail");
        }
        // The track gets twice the platform minimum, e.g. 1280 bytes when the minimum is 640.
        int bufferSize = minBufferSize * 2;
        try {
            AudioFormat build = new AudioFormat.Builder().setEncoding(2).setSampleRate(8000).setChannelMask(4).build();
            // Transfer mode 1 is MODE_STREAM, so each write call pushes PCM as it is decoded.
            this.track = new AudioTrack.Builder().setAudioFormat(build).setBufferSizeInBytes(bufferSize).setTransferMode(1).build();
            Timber.Forest delegatingLogTree = Timber.Forest;
            delegatingLogTree.tag("[Jsw]AudioThread");
            delegatingLogTree.i("Initialized AudioTrack sampleRateInHz:8000 channel:4 audioFormat:2 minBufferSize:" + bufferSize);
            // Only a successfully built track sets running; on IllegalArgumentException it stays
            // false and the play loop body never executes.
            this.running = true;
        } catch (IllegalArgumentException e) {
            Timber.Forest delegatingLogTree2 = Timber.Forest;
            delegatingLogTree2.tag("[Jsw]AudioThread");
            delegatingLogTree2.e(e, "Failed to setup audio thread");
        }
    }

    /**
     * length counts the valid bytes in data, which may be longer and is shifted in place by the
     * ADPCM path; sampleRate matters only when the AAC decoder is first created, since later
     * packets reuse that configuration.
     */
    public final void decodeAndPlay(int codecId, int length, int sampleRate, byte[] data) {
        int frame;
        MediaCodec mediaCodec;
        switch (codecId) {
            case 1279:
                // Write mode 0 is WRITE_BLOCKING, so this waits until the track has taken all
                // bytes.
                this.track.write(data, 0, length, 0);
                return;
            case 1283:
                TaggedHolder tagged = this.decoder;
                // The label lets a successful codec start jump past the failure handling below and
                // fall through to decode the packet that triggered creation.
                created:
                if(tagged == null) {
                    Timber.Forest delegatingLogTree3 = Timber.Forest;
                    delegatingLogTree3.tag("[Jsw]AudioThread");
                    delegatingLogTree3.d("Creating AACDecoder");
                    // The holder is stored before configuration, so the field is already set even
                    // if setup then fails.
                    this.decoder = tagged = new TaggedHolder('\0', 3);
                    tagged.size = sampleRate;
                    tagged.extra = this.track;
                    try {
                        tagged.payload = MediaCodec.createDecoderByType("audio/mp4a-latm");
                        MediaFormat mediaFormat = new MediaFormat();
                        mediaFormat.setString("mime", "audio/mp4a-latm");
                        mediaFormat.setInteger("channel-count", 1);
                        mediaFormat.setInteger("sample-rate", sampleRate);
                        mediaFormat.setInteger("bitrate", 128000);
                        mediaFormat.setInteger("is-adts", 1);
                        mediaFormat.setInteger("aac-profile", 2);
                        // csd-0 is the codec-specific data MediaCodec needs for AAC; it is
                        // computed by the holder after its size has been set to the sample rate.
                        byte[] csd0Data = tagged.computeAacCsd();
                        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(csd0Data));
                        MediaCodec mc = (MediaCodec) tagged.payload;
                        mc.configure(mediaFormat, null, null, 0);
                        mediaCodec = (MediaCodec) tagged.payload;
                        if(mediaCodec != null) {
                            mediaCodec.start();
                            break created;
                        }
                    } catch(IOException iOException) {
                        Timber.Forest ldtree = Timber.Forest;
                        ldtree.tag("[JSW]AACDecoder");
                        ldtree.e(iOException, "Failed to setup AAC codec");
                    }
                    // Reached when createDecoderByType throws IOException or the codec is null;
                    // clearing running ends the run loop after this packet.
                    Timber.Forest delegatingLogTree = Timber.Forest;
                    delegatingLogTree.tag("[Jsw]AudioThread");
                    delegatingLogTree.d("Failed to create AACDecoder, stopping audio");
                    this.running = false;
                    return;
                }
                try {
                    mediaCodec = (MediaCodec)tagged.payload;
                    // A zero timeout means that if no input buffer is free, the packet is dropped
                    // instead of waiting.
                    int inputIndex = mediaCodec.dequeueInputBuffer(0L);
                    if (inputIndex >= 0) {
                        ByteBuffer byteBuffer = ((MediaCodec)tagged.payload).getInputBuffer(inputIndex);
                        byteBuffer.put(data, 0, length);
                        mediaCodec = (MediaCodec)tagged.payload;
                        mediaCodec.queueInputBuffer(inputIndex, 0, length, 0L, 0);
                    }
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    mediaCodec = (MediaCodec)tagged.payload;
                    int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
                    // Drains every output buffer ready now; a negative index, such as
                    // try-again-later or a format or buffer change notice, ends the drain until
                    // the next packet.
                    while (outputIndex >= 0) {
                        ByteBuffer outputBuffer = ((MediaCodec)tagged.payload).getOutputBuffer(outputIndex);
                        // A fresh array sized from bufferInfo.size takes the data out before the
                        // buffer is released back to the codec.
                        byte[] buffer = new byte[bufferInfo.size];
                        outputBuffer.get(buffer);
                        AudioTrack audioTrack = (AudioTrack)tagged.extra;
                        int size = bufferInfo.size;
                        audioTrack.write(buffer, 0, size);
                        MediaCodec mediaCodec2 = (MediaCodec)tagged.payload;
                        mediaCodec2.releaseOutputBuffer(outputIndex, false);

                        mediaCodec = (MediaCodec)tagged.payload;
                        outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
                    }
                } catch (Exception exception) {
                    Timber.Forest ldtree = Timber.Forest;
                    ldtree.tag("[JSW]AACDecoder");
                    ldtree.e(exception, "Failed to decode AAC");
                }
                return;
            case 1280:
                int decodedLength = 0;
                frame = 0;
                // Only whole 160-byte frames are decoded: length 1600 gives 10 frames, a write of
                // 3840 bytes after six frames and 2560 bytes at the end; a remainder under 160
                // bytes is ignored.
                while (frame < length / 160) {
                    // After the first frame the already decoded 160 bytes are shifted out, so the
                    // next frame always starts at index 0, since decode is given no offset.
                    int offset = frame == 0 ? 0 : 160;
                    System.arraycopy(data, offset, data, 0, length - offset);
                    AdpcmCodec.decode(data, 160, this.frameBuffer);
                    if (decodedLength + 640 > this.decodeBuffer.length) {
                        this.track.write(this.decodeBuffer, 0, decodedLength, 0);
                        decodedLength = 0;
                    }
                    System.arraycopy(this.frameBuffer, 0, this.decodeBuffer, decodedLength, 640);
                    decodedLength += 640;
                    ++frame;
                }
                // Flushes what is left; with length under 160 this writes zero bytes.
                this.track.write(this.decodeBuffer, 0, decodedLength, 0);
                return;
            default:
        }
        // Only reached through default, because every supported case returns.
        Timber.Forest delegatingLogTree4 = Timber.Forest;
        delegatingLogTree4.tag("[Jsw]AudioThread");
        delegatingLogTree4.w("Audio codecId " + Integer.toHexString(codecId) + " is not supported!");
    }

    @Override
    public final void run() {
        super.run();
        Timber.Forest ath = Timber.Forest;
        ath.tag("[Jsw]AudioThread");
        ath.i("run " + this);
        // One header object is refilled by parse for every packet.
        PacketHeader h = new PacketHeader();
        // The track starts playing before any data arrives; event 4 then goes to each registered
        // listener.
        this.track.play();
        ((CameraClient) ((AvDataThread) this.session.target).callback.payload).listeners.forEach(new ListenerEvent(4));

        // True until the first valid packet, which resets the ADPCM decoder from its header fields
        // and raises this thread to -19, the URGENT_AUDIO priority.
        boolean i = true;
        while(this.running) {
            try {
                // The 100 ms timeout lets the loop notice a cleared running flag even when no
                // packets arrive.
                byte[] data = (byte[])this.frameQueue.poll(100, TimeUnit.MILLISECONDS);
                // Packets shorter than the 16-byte header are skipped.
                if(data != null && data.length >= 16) {
                    h.parse(0, data);
                    if(i) {
                        i = false;
                        AdpcmCodec.resetDecoder(h.payloadLength, h.status & 255);
                        Process.setThreadPriority(-19);
                    }

                    int length = data.length - 16;
                    // Moves the payload to index 0 in place; the decoders only read the first
                    // length bytes.
                    System.arraycopy(data, 16, data, 0, length);
                    int sampleRate = 0;
                    // Bits 2 to 7 of subType choose the rate: subType 12 gives (12 & 252) >> 2 =
                    // 3, so 16000 Hz; 0 and values above 8 fall back to 8000 Hz.
                    switch((h.subType & 252) >> 2) {
                    case 1:
                        sampleRate = 11000;
                        break;
                    case 2:
                        sampleRate = 12000;
                        break;
                    case 3:
                        sampleRate = 16000;
                        break;
                    case 4:
                        sampleRate = 22000;
                        break;
                    case 5:
                        sampleRate = 24000;
                        break;
                    case 6:
                        sampleRate = 32000;
                        break;
                    case 7:
                        sampleRate = 44000;
                        break;
                    case 8:
                        sampleRate = 48000;
                        break;
                    default:
                        sampleRate = 8000;
                        break;
                    }

                    // The header field seqNo is passed as the codec id.
                    this.decodeAndPlay(h.seqNo, length, sampleRate, data);
                }
            }
            catch(Exception e) {
                // A failure on one packet is logged and the loop carries on with the next.
                ath = Timber.Forest;
                ath.tag("[Jsw]AudioThread");
                ath.d(e);
            }
        }

        // Teardown runs only after the loop has exited, so nothing writes to the track any more.
        try {
            this.track.stop();
            this.track.flush();
            this.track.release();
        }
        catch(IllegalStateException e) {
            ath = Timber.Forest;
            ath.tag("[Jsw]AudioThread");
            ath.d(e);
        }

        TaggedHolder ac = this.decoder;
        if(ac != null) {
            try {
                // extra is the track assigned at decoder creation; it is released and cleared
                // before the codec is stopped and released.
                AudioTrack audioTrack = (AudioTrack)ac.extra;
                if(audioTrack != null) {
                    audioTrack.release();
                    ac.extra = null;
                }

                MediaCodec mediaCodec = (MediaCodec)ac.payload;
                if(mediaCodec != null) {
                    mediaCodec.stop();
                    MediaCodec mediaCodec2 = (MediaCodec)ac.payload;
                    mediaCodec2.release();
                }
            }
            catch(Exception e2) {
                Timber.Forest dth = Timber.Forest;
                dth.tag("[JSW]AACDecoder");
                dth.e(e2, "Failed to release AAC audio codec");
            }
        }

        // Event 3 reports the end of playback, and clearing the owner's audioThread makes its
        // receive loop discard audio instead of queuing it here.
        AvDataThread dth = (AvDataThread)this.session.target;
        ((CameraClient) dth.callback.payload).listeners.forEach(new ListenerEvent(3));

        dth.audioThread = null;
        ath = Timber.Forest;
        ath.tag("[Jsw]AudioThread");
        ath.i("exit " + this);
    }
}
