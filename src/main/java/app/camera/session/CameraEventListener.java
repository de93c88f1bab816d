/*
 * Turns each connection callback into one coroutine object for the session and runs it with
 * runBlocking, so the callback does not return until that handler finishes. Most callbacks first
 * log their arguments under session.logTag; onAudioData, onTimestampUpdate and onVideoStopped do
 * not. onConnectionStatus2 also writes shared state: it publishes the status to session.stateFlow
 * and, for 5009, launches WaitForState without blocking.
 */
package app.camera.session;

import app.connection.VideoSizeListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

/**
 * Routes {@link app.connection.VideoSizeListener} callbacks from the camera connection into
 * coroutines run for the camera session.
 */
public final class CameraEventListener implements VideoSizeListener {
    /**
     * Controller handed to every handler coroutine; this class also reads its logTag, stateFlow
     * and connectionScope.
     */
    public final CameraController session;

    public CameraEventListener(CameraController session) {
        this.session = session;
    }

    @Override // app.connection.VideoSizeListener
    public final void onAudioData(byte[] data) {
        try {
        // Runs for every audio packet without logging; SendPayloadCoroutine receives the data
        // array.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SendPayloadCoroutine(this.session, data));
        } catch (InterruptedException e) {
            // An interrupt of the blocked callback thread reaches the caller as a RuntimeException
            // with the InterruptedException as its cause; every callback here does the same.
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvStatus(int onlineNum, boolean isRecording) {
        Timber.Forest companion = Timber.Forest;
        // Timber.tag applies only to the next log call, so it is set again right before each d
        // call.
        companion.tag(this.session.logTag);
        companion.d("onAVStatus(isRecording: " + isRecording + ", onlineNum: " + onlineNum + ")");
        try {
        // RunStages takes isRecording before onlineNum, the reverse of this method's parameter
        // order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunStages(this.session, isRecording, onlineNum));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvThreadError() {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onAvThreadError");
        try {
        // Callbacks without arguments hand their handler only the session.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FailStream(this.session));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onAvThreadStart() {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onAVThreadStart");
        try {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartStream(this.session));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onAudioEnabled2(boolean enabled) {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onAudioEnabled(enabled: " + enabled + ")");
        try {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetEnabled(this.session, enabled));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionMode2(int mode) {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onConnectionMode(mode: " + mode + ")");
        try {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ClearMode(this.session, mode));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onConnectionStatus2(int status) {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onConnectionStatus(status: " + status + ")");
        // Every status, known or not, is published to stateFlow before the 5009 check and before
        // SetMode runs.
        this.session.stateFlow.setValue(Integer.valueOf(status));
        // Only 5009 starts WaitForState. It launches in connectionScope, not through BuildersKt.runBlocking like
        // the others.
        if (status == 5009) { // AUTHORIZATION_OK
            WaitForState callback = new WaitForState(this.session);
            BuildersKt.launch(this.session.connectionScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, callback);
        }
        try {
        // SetMode runs for every status, 5009 included. The launch above returns without waiting,
        // so WaitForState is not ordered against SetMode.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetMode(this.session, status));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onIntercomEnabled2(boolean enabled) {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onIntercomEnabled(enabled: " + enabled + ")");
        try {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApplyFlagCoroutine(this.session, enabled));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onTimestampUpdate(int type, long timestamp) {
        try {
        // Not logged; ApplyIntervalCoroutine takes timestamp before type, reversing the parameter
        // order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApplyIntervalCoroutine(this.session, timestamp, type));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onVideoDimensions2(int width, int height) {
        Timber.Forest companion = Timber.Forest;
        companion.tag(this.session.logTag);
        companion.d("onVideoDimensions(width: " + width + ", height: " + height + ")");
        try {
        // Width and height reach StartStreamingCoroutine in the callback's order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartStreamingCoroutine(this.session, width, height));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // app.connection.VideoSizeListener
    public final void onVideoStopped() {
        try {
        // Not logged; StopStream gets only the session.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StopStream(this.session));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
