/*
 * Listener that resumes waiter with the first IoDataPacket whose code equals expectedStatus, as a
 * successful result. Packets with other codes are ignored, and the listener stays registered.
 */
package app.camera.session;

import app.packet.IoDataPacket;
import app.connection.VideoSizeListener;

public final class ConnectionStatusWaiter implements VideoSizeListener {
    public final int expectedStatus;
    public final CameraController session;
    public final kotlinx.coroutines.CancellableContinuation waiter;

    public ConnectionStatusWaiter(int expectedStatus, CameraController sessionController,
                                   kotlinx.coroutines.CancellableContinuation deferred) {
        this.expectedStatus = expectedStatus;
        this.session = sessionController;
        this.waiter = deferred;
    }

    @Override // app.connection.VideoSizeListener
    public final void onStatusChanged(IoDataPacket status) {
        int code = status.code;
        final int expected = this.expectedStatus;
        if (code == expected) {
            // Unregisters before resuming, so a later matching packet cannot resume the same
            // continuation again.
            this.session.client.removeListener(this);
            this.waiter.resumeWith(status);
        }
    }
}
