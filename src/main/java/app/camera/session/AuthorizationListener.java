/*
 * Waits on the session's client for the authorization outcome. Status 5009 resumes waiter with
 * Unit and 5010 resumes it with a RuntimeException failure. Any other status is ignored, and the
 * listener stays registered.
 */
package app.camera.session;

import app.connection.VideoSizeListener;

import kotlin.ResultKt;

public final class AuthorizationListener implements VideoSizeListener {
    public final CameraController session;
    public final kotlinx.coroutines.CancellableContinuation waiter;

    public AuthorizationListener(CameraController session, kotlinx.coroutines.CancellableContinuation deferred) {
        this.session = session;
        this.waiter = deferred;
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionStatus2(int status) {
        if (status == 5009) { // AUTHORIZATION_OK
            // Removed before resuming, so a later status cannot resume the same continuation a
            // second time.
            this.session.client.removeListener(this);
            this.waiter.resumeWith(kotlin.Unit.INSTANCE);
        } else if (status == 5010) { // AUTHORIZATION_FAILED
            this.session.client.removeListener(this);
            this.waiter.resumeWith(ResultKt.createFailure(new RuntimeException("Authorization failed")));
        }
    }
}
