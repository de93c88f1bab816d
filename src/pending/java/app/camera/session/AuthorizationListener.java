package app.camera.session;

import app.connection.VideoSizeListener;

import app.ui3.r7_2;

public final class AuthorizationListener implements VideoSizeListener {
    public final CameraController session;
    public final Bd.i waiter;

    public AuthorizationListener(CameraController session, Bd.i deferred) {
        this.session = session;
        this.waiter = deferred;
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionStatus2(int status) {
        // Only 5009 and 5010 complete the waiter, each after removing this listener. Any other
        // status keeps it waiting.
        if (status == 5009) { // AUTHORIZATION_OK
            this.session.client.removeListener(this);
            this.waiter.j(dd.z_2.a);
        } else if (status == 5010) { // AUTHORIZATION_FAILED
            this.session.client.removeListener(this);
            // A failure completes the waiter with r7_2.a wrapping a RuntimeException, not with
            // unit.
            this.waiter.j(r7_2.a(new RuntimeException("Authorization failed")));
        }
    }
}
