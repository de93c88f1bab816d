package p2p;

import app.av.AvDataThread;
import app.av.IntercomThread;
import app.av.PayloadDispatcher;
import app.av.P2PTunnelThread;
import app.av.SendCmdThread;
import app.connection.VideoSizeListener;
import app.device3.Wrapper;
import app.packet.DevicePacket;
import com.p2p.pppp_api.PPCS_APIs;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import video.view.VideoSurfaceProvider;
import video.view.VideoSurfaceView;

/**
 * The P2P client of one IP camera: the session handle and key that the tunnel thread sets after
 * authorization, the connection status, the listeners told of every event, and the threads of the
 * session (tunnel for IO replies, AV data with its video and audio players, intercom). Commands go
 * out through the shared SendCmdThread, encrypted with the session key. The P2P SDK underneath is
 * com.p2p.pppp_api.PPCS_APIs.
 */
public final class CameraClient {
    public final String deviceId;
    public final String password;
    public final List<VideoSizeListener> listeners = new CopyOnWriteArrayList<>();
    public final List<VideoSurfaceView> views = new CopyOnWriteArrayList<>();
    /** Session handle of PPCS_Connect; 0 before a session is authorized. */
    public int sessionId = 0;
    /** Session key the camera hands over on authorization; commands are encrypted with it. */
    public byte[] sessionKey = new byte[32];
    /** Last connection status code (5009 = authorized). */
    public int status = 0;
    public int timeoutMs = 5000;
    public P2PTunnelThread receiveThread;
    public AvDataThread avThread;
    public IntercomThread intercomThread;
    public VideoSurfaceProvider surfaceProvider;

    public CameraClient(String deviceId, String password) {
        this.deviceId = deviceId;
        this.password = password;
    }

    public int getState() {
        return status;
    }

    public int getModelId() {
        return status;
    }

    /** The connection status; CameraController.disconnect resets it to 0 (no session). */
    public int getSessionState() {
        return status;
    }

    public void setSessionState(int status) {
        this.status = status;
    }

    public int getVideoPort() {
        return sessionId;
    }

    /** The link of the AV threads to this client: its listeners hear of the stream. */
    public PayloadDispatcher getAudioPort() {
        return new PayloadDispatcher(this);
    }

    /** The intercom thread's link to this client (IntercomThread.context). */
    public PayloadDispatcher getContext() {
        return new PayloadDispatcher(this);
    }

    public int getRecorder() {
        return sessionId;
    }

    public byte[] getKeyBuffer() {
        return sessionKey;
    }

    public void setKeyBuffer(byte[] key) {
        this.sessionKey = key;
    }

    public byte[] getEncryptKey() {
        return sessionKey;
    }

    public byte[] getChannel() {
        return sessionKey;
    }

    public P2PTunnelThread getTunnel() {
        return receiveThread;
    }

    public void setTunnel(P2PTunnelThread tunnel) {
        this.receiveThread = tunnel;
    }

    public AvDataThread getAvDataThread() {
        return avThread;
    }

    /** The listeners, as the reply waiters of CameraController.sendMessageWaitReply are added to them. */
    public List<VideoSizeListener> getPending() {
        return listeners;
    }

    public void removeListener(VideoSizeListener listener) {
        listeners.remove(listener);
    }

    public void removeView(VideoSurfaceView view) {
        views.remove(view);
    }

    /** Starts the shared command sender once, so that commands of the new session go out. */
    public void startConnection() {
        synchronized (SendCmdThread.class) {
            if (SendCmdThread.instance == null) {
                SendCmdThread.instance = new SendCmdThread();
            }
            if (SendCmdThread.instance.getState() == Thread.State.NEW) {
                SendCmdThread.instance.start();
            }
        }
    }

    /** The tunnel thread's listener: it sets this client's connection status and tells the listeners. */
    public Wrapper getIoParser() {
        return new Wrapper(7, this);
    }

    /**
     * Opens a new P2P session: starts the command sender, stops a previous tunnel thread and starts
     * a new one, which connects, authorizes (status 5009 or 5010) and receives the IO replies.
     */
    public void connect() {
        startConnection();
        P2PTunnelThread tunnel = receiveThread;
        if (tunnel != null) {
            tunnel.running = false;
            try {
                tunnel.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            receiveThread = null;
        }
        receiveThread = new P2PTunnelThread(deviceId, password, getIoParser());
        receiveThread.start();
    }

    /** Queues an IO command for this session, encrypted with its key. */
    public void send(DevicePacket packet) {
        startConnection();
        SendCmdThread.instance.enqueue(sessionId, sessionKey, packet);
    }

    /** Stops the AV data thread (which stops its audio and video players) and waits for it. */
    public void stopThreads() {
        AvDataThread thread = avThread;
        if (thread == null) {
            return;
        }
        thread.running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        avThread = null;
    }

    /** Stops the session's AV and intercom threads and closes the P2P session. */
    public void closeSession() {
        stopThreads();
        IntercomThread intercom = intercomThread;
        if (intercom != null) {
            intercom.running = false;
            try {
                intercom.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            intercomThread = null;
        }
        PPCS_APIs.PPCS_Close(sessionId);
    }
}
