/*
 * Runs one camera tunnel on its own thread: it connects to the device by uid through the PPCS API,
 * then reads length-prefixed IO control messages until the session drops or running is cleared.
 * Messages of IO type 1 drive a password-based challenge exchange: the reply goes out through the
 * shared SendCmdThread, and a successful exchange fills sessionKey. All other types are decrypted
 * with that key, parsed, and passed to the CameraClient listeners. Progress and failures are
 * reported as numeric levels on the Wrapper. readIoControl and readFully fill ioBuf through the
 * readBuf scratch array, and handleAuthResponse then reads ioBuf.
 */
package app.av;

import p2p.CameraClient;
import app.camera.DataNotifier;
import app.camera.SessionModeNotifier;
import app.device.response.CommandResponseParser;
import app.device3.Wrapper;
import app.errors.ErrorsKt;
import app.packet.IoDataPacket;
import timber.log.Timber;
import app.packet.DevicePacket;
import app.ui3.SecureChannelCodec;

import com.syrevio.util.AESCodec;
import com.jswsoft.global.JSWException;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPPP_Session;

import java.util.Arrays;

public final class P2PTunnelThread extends Thread {
    public final String password;
    public final Wrapper listener;

    /**
     * Holds the latest PPCS_Connect result, which is negative after a failed connect; the same
     * value tags commands queued on SendCmdThread and is given to the CameraClient when
     * authentication succeeds.
     */
    public int sessionId;
    /**
     * Set true when run starts; readFully checks it, so once it is cleared any negative read
     * result throws and the read loop unwinds.
     */
    public volatile boolean running = false;
    public final CommandResponseParser ioParser = new CommandResponseParser(4);
    /**
     * Filled only by a successful type-3 auth response; it is passed to decryptPayload for
     * incoming data and queued with each outgoing command.
     */
    public final byte[] sessionKey = new byte[32];
    /**
     * Scratch array for PPCS_Read; each chunk is copied out into the caller's buffer at the
     * running offset.
     */
    public final byte[] readBuf = new byte[512000];
    /**
     * Receives each IO control payload; its 512000 bytes match the size limit that readIoControl
     * enforces.
     */
    public final byte[] ioBuf = new byte[512000];
    public final String uid;

    public P2PTunnelThread(String uid, String password, Wrapper wrapper) {
        this.uid = uid;
        this.password = password;
        this.listener = wrapper;
    }

    /**
     * Reads a little-endian 16-bit auth type from bytes 0-1 and a data length from bytes 2-3; the
     * 16-byte field at offset 16 is the challenge or the encrypted key. Input that is null or
     * shorter than 16 bytes becomes type 0 and falls through every branch, so it is ignored.
     * Example: leading bytes 03 00 10 00 give type 3 with length 16.
     */
    public final void handleAuthResponse(byte[] response) {
        int authType;
        int dataLength;
        if (response != null && response.length >= 16) {
            authType = (response[1] & 0xff) << 8 | response[0] & 0xff;
            dataLength = (response[3] & 0xff) << 8 | response[2] & 0xff;
        } else {
            authType = 0;
            dataLength = 0;
        }
        Wrapper wrapper = this.listener;
        if (authType == 1) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]P2PTunnelThread");
            logTree.i("AUTH_TYPE_REQ");
            byte[] encrypted = new byte[32];
            byte[] passwordBytes = this.password.getBytes();
            byte[] challenge = new byte[20];
            Arrays.fill(encrypted, (byte) 0);
            System.arraycopy(response, 16, challenge, 0, 16);
            // The challenge is encrypted through AESCodec with the password bytes, and the reply
            // is queued only when encryption returns a positive count and a listener exists.
            if (AESCodec.AES_Encrypt(128, challenge, 16, passwordBytes, passwordBytes.length, encrypted) > 0 && wrapper != null) {
                DevicePacket devicePacket = new DevicePacket(2, 16, 1, encrypted);
                // The shared sender is created and started on first use, so every later tunnel
                // reuses the same queue.
                if (SendCmdThread.instance == null) {
                    SendCmdThread.instance = new SendCmdThread();
                    SendCmdThread.instance.start();
                }
                SendCmdThread.instance.enqueue(this.sessionId, this.sessionKey, devicePacket);
            }
            return;
        }
        if (authType == 3) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]P2PTunnelThread");
            logTree.i("AUTH_TYPE_OK date length:" + dataLength);
            // A type-3 reply with fewer than 16 data bytes, or one that fails to decrypt, is
            // dropped without changing the level.
            if (dataLength >= 16) {
                byte[] passwordBytes = this.password.getBytes();
                byte[] encrypted = new byte[20];
                byte[] decrypted = new byte[32];
                System.arraycopy(response, 16, encrypted, 0, 16);
                if (AESCodec.AES_Decrypt(128, encrypted, 16, passwordBytes, passwordBytes.length, decrypted) > 0) {
                    // All 32 output bytes are kept as the session key, and the same array object
                    // is then assigned to the CameraClient.
                    System.arraycopy(decrypted, 0, this.sessionKey, 0, 32);
                    int sessionId = this.sessionId;
                    CameraClient cameraController = (CameraClient) wrapper.value;
                    cameraController.sessionId = sessionId;
                    cameraController.sessionKey = this.sessionKey;
                    wrapper.setLevel(5009);
                    return;
                }
            }
            return;
        }
        if (authType == 4) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]P2PTunnelThread");
            logTree.i("AUTH_TYPE_FAILED");
            wrapper.setLevel(5010);
        }
    }

    /**
     * Reads one message into buffer: first a 4-byte header, then the payload. The payload
     * overwrites the header, so it starts at index 0. Returns {ioType, size} and throws when the
     * size is over 512000 or is zero.
     */
    public final int[] readIoControl(int connectSession, byte[] buffer) {
        byte[] header = new byte[4];
        readFully(buffer, connectSession, 4);
        if (buffer != null && buffer.length >= 4) {
            System.arraycopy(buffer, 0, header, 0, 4);
        } else {
            Arrays.fill(header, (byte) 0);
        }
        // The top header byte is the IO type, the lower three bytes the payload size.
        int ioType = header[3] & 0xff;
        // Example: header bytes 20 01 00 01 give ioType 1 and size 0x000120, which is 288.
        int sizeHighBytes = (header[2] & 0xff) << 16 | (header[1] & 0xff) << 8;
        int size = header[0] & 0xff | sizeHighBytes;
        if (size > 512000) {
            throw new JSWException(7, "over MAX_SIZE_IOCTRL_BUF");
        }
        // The payload is read only after the bound check, so an oversized size never reaches
        // readFully; a zero size reads nothing and then throws.
        readFully(buffer, connectSession, size);
        if (size <= 0) {
            throw new JSWException(4, "unknow error");
        }
        return new int[]{ioType, size};
    }

    /**
     * Loops until length bytes have been copied, asking PPCS_Read each time for the bytes still
     * missing. readSize[0] goes in as the request and is read back as the count to copy and to
     * advance by.
     */
    public final void readFully(byte[] buffer, int connectSession, int length) {
        int[] readSize;
        for (int offset = 0; offset < length; offset += readSize[0]) {
            readSize = new int[]{length - offset};
            int result = PPCS_APIs.PPCS_Read(connectSession, (byte) 0, this.readBuf, readSize, 1000);
            if (result < 0) {
                // Result -3 is not logged, but every negative result still goes through the exit
                // check below.
                if (result != -3) {
                    Timber.Forest logTree = Timber.Forest;
                    logTree.tag("[Jsw]P2PTunnelThread");
                    logTree.w("PPCS_Read error " + result);
                }
                // Codes -14, -13, -12 and -11, or any negative result once running is cleared, end
                // the read with a JSWException; otherwise the loop goes on, copying and advancing
                // by whatever readSize[0] holds.
                if (!this.running || result == -14 || result == -13 || result == -12 || result == -11) {
                    throw new JSWException("read error", 2, result);
                }
            }
            System.arraycopy(this.readBuf, 0, buffer, offset, readSize[0]);
        }
    }

    @Override
    public final void run() {
        super.run();
        this.running = true;
        // The outer loop connects from scratch each time the inner loop loses its session; it ends
        // when running is false or a connect fails.
        connectLoop:
        while (this.running) {
            // Each pass reports level 5001 and then connects by uid; a negative result skips the
            // read loop and goes to the failure report below.
            this.listener.setLevel(5001);
            int connectResult = PPCS_APIs.PPCS_Connect(this.uid, (byte) 1, 0);
            this.sessionId = connectResult;
            if (connectResult >= 0) {
                st_PPPP_Session session = new st_PPPP_Session();
                // The session mode is reported to the CameraClient listeners only when PPCS_Check
                // succeeds; level 5099 follows either way.
                if (PPCS_APIs.PPCS_Check(connectResult, session) != 0) {
                    session = null;
                }
                if (session != null) {
                    Wrapper wrapper = this.listener;
                    int mode = session.getMode();
                    ((CameraClient) wrapper.value).listeners.forEach(new SessionModeNotifier(mode, 0));
                }
                this.listener.setLevel(5099);
                while (true) {
                    int currentSession = this.sessionId;
                    st_PPPP_Session checkedSession = new st_PPPP_Session();
                    // Session health is checked before every read. On a failed check while
                    // running, the session is closed and the outer loop connects again; if running
                    // is false, continue also leaves the outer loop, and the session is closed
                    // after it.
                    if (PPCS_APIs.PPCS_Check(currentSession, checkedSession) != 0) {
                        checkedSession = null;
                    }
                    if (checkedSession == null || !this.running) {
                        if (this.running) {
                            PPCS_APIs.PPCS_Close(currentSession);
                        }
                        continue connectLoop;
                    }
                    try {
                        int[] ioControl = readIoControl(this.sessionId, this.ioBuf);
                        int ioType = ioControl[0];
                        // IO type 1 carries the auth exchange and is handled without decryption;
                        // its payload sits at the start of ioBuf.
                        if (ioType == 1) {
                            handleAuthResponse(this.ioBuf);
                            continue;
                        }
                        int length = ioControl[1];
                        // Other types are decrypted in place with sessionKey; a negative result
                        // drops the message without notice.
                        if (SecureChannelCodec.decryptPayload(ioType, this.ioBuf, length, this.sessionKey) >= 0) {
                            IoDataPacket responseTypeBytes = this.ioParser.parseResponseTypeBytes(this.ioBuf);
                            ((CameraClient) this.listener.value).listeners.forEach(new DataNotifier(2, responseTypeBytes));
                            Timber.Forest logTree = Timber.Forest;
                            logTree.tag("[Jsw]P2PTunnelThread");
                            logTree.i(responseTypeBytes.toString());
                        }
                    } catch (JSWException e) {
                        Timber.Forest logTree = Timber.Forest;
                        logTree.tag("[Jsw]P2PTunnelThread");
                        logTree.e(e);
                        int errorCode = e.errorCode;
                        // Only these four codes, the same ones readFully treats as fatal, stop the
                        // thread with level 5005; any other JSWException is logged and the next
                        // read is tried.
                        if (errorCode == -14 || errorCode == -13 || errorCode == -12 || errorCode == -11) {
                            this.listener.setLevel(5005);
                            this.running = false;
                            continue connectLoop;
                        }
                    }
                }
            }
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("[Jsw]P2PTunnelThread");
            logTree.e("Failed to connect to camera, connectSession=" + this.sessionId + "(" + ErrorsKt.errorMessage(this.sessionId) + ")");
            int failedSession = this.sessionId;
            Wrapper wrapper = this.listener;
            // Connect failures map to levels: -4 and -8 give 5003, -6 gives 5100, and every other
            // code, -3 included, gives 5005. Every failed connect ends the thread.
            if (failedSession == -4 || failedSession == -8) {
                wrapper.setLevel(5003);
            } else if (failedSession == -6) {
                wrapper.setLevel(5100);
            } else if (failedSession == -3) {
                wrapper.setLevel(5005);
            } else {
                wrapper.setLevel(5005);
            }
            break;
        }
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("[Jsw]P2PTunnelThread");
        logTree.d("Closing tunnel thread");
        // Runs on every exit path, including after a failed connect, when sessionId holds the
        // negative connect result.
        PPCS_APIs.PPCS_Close(this.sessionId);
    }
}
