/*
 * Resumption frame for CameraController.fetchInstantAlarm: camera keeps an InstantAlarm across a
 * suspension, next to result and label.
 */
package app.camera.session;

import ipcam.device.InstantAlarm;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InstantAlarm camera;
    public final CameraController controller;
    public Object result;
    public int label;

    public StatusContinuation(CameraController streamEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.controller = streamEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters fetchInstantAlarm with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchInstantAlarm(this);
    }
}
