package app.camera.session;

import app.connection.VideoSizeListener;

/**
 * Routes {@link app.connection.VideoSizeListener} callbacks from the camera connection into
 * coroutines run for the camera session.
 */
public final class CameraEventListener implements VideoSizeListener {
    public final CameraController session;

    public CameraEventListener(CameraController session) {
        this.session = session;
    }

    @Override // app.connection.VideoSizeListener
    public final void onAudioData(byte[] data) {
        // Unlike most callbacks here, this one is not logged. The data goes straight into the
        // coroutine.
        Bd.A_2.G(new SendPayloadCoroutine(this.session, data, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvStatus(int onlineNum, boolean isRecording) {
        U4.d_2 companion = me.b_2.a;
        // Every logged callback sets the session's logTag first and then writes its message. Keep
        // that order.
        companion.o(this.session.logTag);
        companion.a("onAVStatus(isRecording: " + isRecording + ", onlineNum: " + onlineNum + ")");
        Bd.A_2.G(new RunStages(this.session, isRecording, onlineNum, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvThreadError() {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onAvThreadError");
        Bd.A_2.G(new FailStream(this.session, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvThreadStart() {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onAVThreadStart");
        Bd.A_2.G(new StartStream(this.session, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onAudioEnabled2(boolean enabled) {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onAudioEnabled(enabled: " + enabled + ")");
        Bd.A_2.G(new SetEnabled(this.session, enabled, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionMode2(int mode) {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onConnectionMode(mode: " + mode + ")");
        Bd.A_2.G(new ClearMode(this.session, mode, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionStatus2(int status) {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onConnectionStatus(status: " + status + ")");
        // The raw status reaches stateFlow synchronously, before any coroutine launched below
        // runs.
        this.session.stateFlow.m(null, Integer.valueOf(status));
        // Only 5009 starts WaitForState. It launches in connectionScope, not through Bd.A_2.G like
        // the others.
        if (status == 5009) { // AUTHORIZATION_OK
            WaitForState callback = new WaitForState(this.session, null);
            Bd.A_2.B(this.session.connectionScope, null, callback, 3);
        }
        // SetMode runs for every status, 5009 included.
        Bd.A_2.G(new SetMode(this.session, status, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onIntercomEnabled2(boolean enabled) {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onIntercomEnabled(enabled: " + enabled + ")");
        Bd.A_2.G(new ApplyFlagCoroutine(this.session, enabled, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onTimestampUpdate(int type, long timestamp) {
        // Not logged. Note the argument order: timestamp is passed before type.
        Bd.A_2.G(new ApplyIntervalCoroutine(this.session, timestamp, type, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onVideoDimensions2(int width, int height) {
        U4.d_2 companion = me.b_2.a;
        companion.o(this.session.logTag);
        companion.a("onVideoDimensions(width: " + width + ", height: " + height + ")");
        Bd.A_2.G(new StartStreamingCoroutine(this.session, width, height, null));
    }

    @Override // app.connection.VideoSizeListener
    public final void onVideoStopped() {
        // Not logged, unlike onAvThreadStart and onAvThreadError.
        Bd.A_2.G(new StopStream(this.session, null));
    }
}
