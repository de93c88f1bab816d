/*
 * Stand-in for the IP cameras' peer-to-peer SDK (a vendor native library that is not served from
 * Maven Central and can't load here). It reaches the stand-in cameras (ipcamera.StandInCamera) that a
 * run or test has installed: connecting to a camera's id (DID) opens a session with it, checking and
 * reading or writing its channels (0 commands, 1 AV data) work while it is open. An id that no camera
 * has, a session that is not open and network detection report failure with a negative code. It keeps
 * only the calls the app makes.
 */
package com.p2p.pppp_api;

import ipcamera.StandInCamera;

public final class PPCS_APIs {
    /** Returned when no camera session can be opened or used. */
    public static final int ERROR_NOT_CONNECTED = -1;
    /** Returned by a read that got no data within its time-out. */
    public static final int ERROR_TIME_OUT = -3;
    /** Returned for a session handle that is not (or no longer) open. */
    public static final int ERROR_INVALID_SESSION_HANDLE = -11;

    private PPCS_APIs() {
    }

    public static int PPCS_Initialize(byte[] parameter) {
        return 0;
    }

    public static int PPCS_NetworkDetect(st_PPPP_NetInfo info, int port) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Connect(String did, byte mode, int port) {
        Integer handle = did == null ? null : StandInCamera.connect(did);
        return handle == null ? ERROR_NOT_CONNECTED : handle;
    }

    public static int PPCS_Check(int session, st_PPPP_Session info) {
        return StandInCamera.session(session) == null ? ERROR_NOT_CONNECTED : 0;
    }

    /** Reads up to size[0] bytes of the channel into buffer; size[0] is set to the count read. */
    public static int PPCS_Read(int session, byte channel, byte[] buffer, int[] size, int timeoutMs) {
        StandInCamera.Session open = StandInCamera.session(session);
        if (open == null) {
            size[0] = 0;
            return ERROR_INVALID_SESSION_HANDLE;
        }
        int read = open.getChannels()[channel].take(buffer, size[0], timeoutMs);
        size[0] = Math.max(read, 0);
        return read < 0 ? ERROR_TIME_OUT : 0;
    }

    public static int PPCS_Write(int session, byte channel, byte[] buffer, int size) {
        StandInCamera.Session open = StandInCamera.session(session);
        if (open == null) {
            return ERROR_NOT_CONNECTED;
        }
        byte[] packet = new byte[size];
        System.arraycopy(buffer, 0, packet, 0, size);
        open.received(channel, packet);
        return size;
    }

    public static int PPCS_Close(int session) {
        StandInCamera.close(session);
        return 0;
    }
}
