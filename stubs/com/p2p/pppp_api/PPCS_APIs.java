/*
 * Stand-in for the IP cameras' peer-to-peer SDK (a vendor native library that is not served from
 * Maven Central and can't load here). No camera can be reached from this host: initialising
 * succeeds, every network detection, connection, read and write reports failure with a negative
 * code, and closing does nothing. It keeps only the calls the app makes.
 */
package com.p2p.pppp_api;

public final class PPCS_APIs {
    /** Returned when no camera session can be opened or used. */
    public static final int ERROR_NOT_CONNECTED = -1;

    private PPCS_APIs() {
    }

    public static int PPCS_Initialize(byte[] parameter) {
        return 0;
    }

    public static int PPCS_NetworkDetect(st_PPPP_NetInfo info, int port) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Connect(String did, byte mode, int port) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Check(int session, st_PPPP_Session info) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Read(int session, byte channel, byte[] buffer, int[] size, int timeoutMs) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Write(int session, byte channel, byte[] buffer, int size) {
        return ERROR_NOT_CONNECTED;
    }

    public static int PPCS_Close(int session) {
        return 0;
    }
}
