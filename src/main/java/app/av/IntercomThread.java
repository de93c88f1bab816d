/*
 * Captures microphone audio and sends it over the P2P session. The constructor builds an 8000 Hz
 * mono 16-bit AudioRecord and attaches gain control, echo cancelling and noise suppression where
 * the device offers them. run reads blocks of PCM and passes each to sendAudioPacket, which frames
 * it with a 20-byte header, encrypts it when a key is given and writes it on channel 2. Capture
 * stops when running is cleared, the recorder reports an error or a write returns -11 to -14; the
 * recorder and effects are then released and listeners told recording has ended.
 */
package app.av;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;

import p2p.CameraClient;
import app.camera.RecordingListener;
import android.media.MicrophoneDirection;
import timber.log.Timber;
import app.ui3.ByteReader;
import app.ui3.SecureChannelCodec;

import com.syrevio.util.AdpcmCodec;
import com.jswsoft.global.JSWException;
import com.p2p.pppp_api.PPCS_APIs;

import java.util.Arrays;

public final class IntercomThread extends Thread {
    public final int sessionHandle; // session handle
    public final byte[] encryptKey; // encryption key
    /**
     * Its payload is the CameraClient whose listeners hear when recording starts and stops.
     */
    public final PayloadDispatcher context;
    public final AudioRecord recorder;
    /**
     * Also sets the block size read in run, so one packet carries at most this many bytes.
     */
    public int minBufferSize = 0; // minimum required buffer size for recording
    /**
     * Written into byte 7 of each packet header.
     */
    public final byte frameType = 2;
    /**
     * Set only after the recorder and effects are ready; clearing it from another thread ends
     * capture once the current blocking read returns.
     */
    public volatile boolean running = false; // recording loop state
    public AutomaticGainControl gainControl;
    public AcousticEchoCanceler echoCanceler;
    public NoiseSuppressor noiseSuppressor;

    // Constructor initializing audio recorder with advanced effects (AGC, AEC, NS)
    public IntercomThread(int s, byte[] k, PayloadDispatcher c) {
        this.sessionHandle = s;
        this.encryptKey = k;
        this.context = c;
        // Arguments are 8000 Hz, CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT (2); -2 and -1 are
        // the error results.
        int minBuffer = AudioRecord.getMinBufferSize(8000, 16, 2); // ENCODING_PCM_16BIT
        this.minBufferSize = minBuffer;
        if (minBuffer == -2 || minBuffer == -1) {
            throw new JSWException(8, "AudioRecord.getMinBufferSize fail");
        } else if (minBuffer > 640) {
            Timber.Forest delegatingLogTree = Timber.Forest;
            delegatingLogTree.tag("[Jsw]IntercomThread");
            delegatingLogTree.w("AudioRecord.getMinBufferSize larger than 640, actual:" + minBuffer + " intercom might not work");
        }
        try {
            // Initializing the AudioRecord instance with a mono channel and the microphone as source
            AudioFormat fmt = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT) // 16-bit PCM
                    .setSampleRate(8000) // Hz
                    .setChannelMask(AudioFormat.CHANNEL_IN_MONO) // 16 (0x10), mono
                    .build();

            this.recorder = new AudioRecord.Builder()
                    .setAudioFormat(fmt)
                    .setBufferSizeInBytes(minBuffer)
                    .setAudioSource(MediaRecorder.AudioSource.MIC) // 1, microphone input
                    .build();

            // Preferring the microphone facing the user needs API 29; older devices skip this
            // step.
            if (Build.VERSION.SDK_INT >= 29) { // android.os.Build.VERSION_CODES.Q (API 29)
                this.recorder.setPreferredMicrophoneDirection(MicrophoneDirection.MIC_DIRECTION_TOWARDS_USER);
                Timber.Forest delegatingLogTree2 = Timber.Forest;
                delegatingLogTree2.tag("[Jsw]IntercomThread");
                delegatingLogTree2.d("setPreferredMicrophoneDirection(AudioRecord.MIC_DIRECTION_TOWARDS_USER)");
            }
            // Enabling AutomaticGainControl (AGC) if supported
            if (AutomaticGainControl.isAvailable()) {
                // Each effect is bound to the recorder's audio session, so it applies to what this
                // recorder captures; create may return null, which is logged and tolerated.
                this.gainControl = AutomaticGainControl.create(this.recorder.getAudioSessionId());
                if (this.gainControl != null) {
                    this.gainControl.setEnabled(true);
                    Timber.Forest delegatingLogTree3 = Timber.Forest;
                    delegatingLogTree3.tag("[Jsw]IntercomThread");
                    delegatingLogTree3.d("Enabled AutomaticGainControl");
                } else {
                    Timber.Forest delegatingLogTree4 = Timber.Forest;
                    delegatingLogTree4.tag("[Jsw]IntercomThread");
                    delegatingLogTree4.d("AutomaticGainControl available, but failed to enable");
                }
            } else {
                Timber.Forest delegatingLogTree5 = Timber.Forest;
                delegatingLogTree5.tag("[Jsw]IntercomThread");
                delegatingLogTree5.d("AutomaticGainControl is not available");
            }

            // Enabling AcousticEchoCanceler (AEC) if supported
            if (AcousticEchoCanceler.isAvailable()) {
                // Same pattern as gain control; a null result leaves the field null, which run
                // checks before release.
                this.echoCanceler = AcousticEchoCanceler.create(this.recorder.getAudioSessionId());
                if (this.echoCanceler != null) {
                    this.echoCanceler.setEnabled(true);
                    Timber.Forest delegatingLogTree6 = Timber.Forest;
                    delegatingLogTree6.tag("[Jsw]IntercomThread");
                    delegatingLogTree6.d("Enabled AcousticEchoCanceler");
                } else {
                    Timber.Forest delegatingLogTree7 = Timber.Forest;
                    delegatingLogTree7.tag("[Jsw]IntercomThread");
                    delegatingLogTree7.d("AcousticEchoCanceler available, but failed to enable");
                }
            } else {
                Timber.Forest delegatingLogTree8 = Timber.Forest;
                delegatingLogTree8.tag("[Jsw]IntercomThread");
                delegatingLogTree8.d("AcousticEchoCanceler is not available");
            }

            // Enabling NoiseSuppressor (NS) if supported
            if (NoiseSuppressor.isAvailable()) {
                this.noiseSuppressor = NoiseSuppressor.create(this.recorder.getAudioSessionId());
                if (this.noiseSuppressor != null) {
                    this.noiseSuppressor.setEnabled(true);
                    Timber.Forest delegatingLogTree9 = Timber.Forest;
                    delegatingLogTree9.tag("[Jsw]IntercomThread");
                    delegatingLogTree9.d("Enabled NoiseSuppressor");
                } else {
                    Timber.Forest delegatingLogTree10 = Timber.Forest;
                    delegatingLogTree10.tag("[Jsw]IntercomThread");
                    delegatingLogTree10.d("NoiseSuppressor available, but failed to enable");
                }
            } else {
                Timber.Forest delegatingLogTree11 = Timber.Forest;
                delegatingLogTree11.tag("[Jsw]IntercomThread");
                delegatingLogTree11.d("NoiseSuppressor is not available");
            }
            Timber.Forest delegatingLogTree12 = Timber.Forest;
            delegatingLogTree12.tag("[Jsw]IntercomThread");
            delegatingLogTree12.i("Initialized AudioRecord sampleRateInHz:8000 channel:16 audioFormat:2 minBufferSize:" + minBuffer);
            // running is set last, so it is true only when every step above completed.
            this.running = true;
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            // Builder failures are logged and rethrown as JSWException type 8, so the caller gets
            // no instance without a recorder.
            Timber.Forest delegatingLogTree13 = Timber.Forest;
            delegatingLogTree13.tag("[Jsw]IntercomThread");
            delegatingLogTree13.e(e, "Failed to set up audio recorder");
            throw new JSWException(8, e.getMessage());
        }
    }

    // Wraps audio data in a packet header, encrypts it when a key is set and writes it to the P2P session
    public static int sendAudioPacket(int sessionHandle, byte[] payload, int payloadLen, byte type, byte[] encryptKey) {
        // 20 bytes precede the payload, a 4-byte word and a 16-byte header: 640 payload bytes give
        // a 660-byte packet whose length word holds 656.
        int totalLen = payloadLen + 20;
        byte[] writeBuffer = new byte[totalLen];
        Arrays.fill(writeBuffer, (byte) 0);

        // Build the packet header
        byte[] headerLenB = ByteReader.intToBytes(payloadLen + 16);
        System.arraycopy(headerLenB, 0, writeBuffer, 0, 4);

        // 3 is the stream type that AvDataThread treats as audio.
        writeBuffer[3] = 0x03; // stream type: audio
        writeBuffer[4] = (byte) 0xFF;
        writeBuffer[5] = (byte) 0x04;
        writeBuffer[7] = type;
        // Bytes 9 to 11 are zeroed explicitly; bytes 6, 8 and 16 to 19 rely on the fill above.
        writeBuffer[9] = 0;
        writeBuffer[10] = 0;
        writeBuffer[11] = 0;

        byte[] payloadLenB = ByteReader.intToBytes(payloadLen);
        // Bytes 12 to 15 hold the bare payload length.
        System.arraycopy(payloadLenB, 0, writeBuffer, 12, 4);

        System.arraycopy(payload, 0, writeBuffer, 20, payloadLen);

        // With a null key the packet goes out unencrypted; otherwise the whole buffer and total
        // length go to encryptPayload, whose result is not taken, so it must work in place.
        if (encryptKey != null) {
            SecureChannelCodec.encryptPayload(writeBuffer, totalLen, encryptKey);
        }

        // Outgoing audio uses channel 2, while the receive side reads channel 1; the raw
        // PPCS_Write result is returned to the caller.
        int writeRet = PPCS_APIs.PPCS_Write(sessionHandle, (byte) 2, writeBuffer, totalLen);
        Timber.Forest l = Timber.Forest;
        l.tag("[Jsw]IntercomThread");
        l.i("sendData(PPPP_Write) ret=" + writeRet);
        return writeRet;
    }

    // Microphone capture loop
    @Override
    public final void run() {
        Timber.Forest l = Timber.Forest;
        l.tag("[Jsw]IntercomThread");
        l.i("run " + this);
        // Encoder state is reset at the start of each run.
        AdpcmCodec.resetEncoder(0, 0);
        byte[] buffer = new byte[this.minBufferSize];

        // Listeners are told recording has started only after startRecording returns.
        this.recorder.startRecording();
        ((CameraClient) this.context.payload).listeners.forEach(new RecordingListener(true));

        while (this.running) {
            int readSize = this.recorder.read(buffer, 0, buffer.length, AudioRecord.READ_BLOCKING);
            // Zero results are skipped and the read is retried; negative results (error codes) end the loop.
            if (readSize < 0) {
                running = false;
            } else if (readSize > 0) {
                Timber.Forest.tag("[Jsw]IntercomThread");
                Timber.Forest.i("Read bytes from recorder: " + readSize);
                try {
                    // Each successful read becomes one packet of exactly readSize bytes.
                    int ret = sendAudioPacket(sessionHandle, buffer, readSize, frameType, encryptKey);
                    // Statuses -11 to -14 end capture; any other result is only logged by
                    // sendAudioPacket and capture continues.
                    switch (ret) {
                        case -14:
                        case -13:
                        case -12:
                        case -11:
                            running = false;
                    }
                } catch (JSWException e) {
                    // A failure thrown while framing or writing one block is logged, and the next
                    // block is still read.
                    Timber.Forest l3 = Timber.Forest;
                    l3.tag("[Jsw]IntercomThread");
                    l3.e(e, "Failed to send audio data");
                }
            }
        }

        // The recorder is stopped and released first, then each effect that was created; effect
        // fields left null are skipped.
        this.recorder.stop();
        this.recorder.release();
        if (this.gainControl != null) {
            this.gainControl.release();
        }
        if (this.echoCanceler != null) {
            this.echoCanceler.release();
        }
        if (this.noiseSuppressor != null) {
            this.noiseSuppressor.release();
        }

        ((CameraClient) this.context.payload).listeners.forEach(new RecordingListener(false));
        Timber.Forest l2 = Timber.Forest;
        l2.tag("[Jsw]IntercomThread");
        l2.i("exit " + this);
    }
}
