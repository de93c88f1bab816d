package app.connection;

import app.packet.IoDataPacket;

/**
 * Listener of one IP camera's P2P client (p2p.CameraClient.listeners): connection status codes
 * (5001 connecting, 5009 authorized, 5010 authorization failed, ...), IO replies and the state of
 * the audio, video and intercom threads. Each listener overrides the callbacks it needs.
 */
public interface VideoSizeListener {
    default void onConnectionStatus2(int status) {
    }

    default void onConnectionMode2(int mode) {
    }

    default void onStatusChanged(IoDataPacket status) {
    }

    default void onAvThreadStart() {
    }

    default void onAvThreadError() {
    }

    default void onAvStatus(int onlineNum, boolean isRecording) {
    }

    default void onAudioData(byte[] data) {
    }

    default void onAudioEnabled2(boolean enabled) {
    }

    default void onIntercomEnabled2(boolean enabled) {
    }

    default void onTimestampUpdate(int type, long timestamp) {
    }

    default void onVideoDimensions2(int width, int height) {
    }

    default void onVideoStopped() {
    }

    /** Stream statistics of the AV data thread: frames and received bytes per second. */
    default void onStats(int fps, long bytesPerSecond) {
    }
}
