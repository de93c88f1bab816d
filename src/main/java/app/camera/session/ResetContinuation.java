/*
 * Resumption frame for CameraController.fetchDeviceInfo, carrying only result and label.
 */
package app.camera.session;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CameraController controller;
    public Object result;
    public int label;

    public ResetContinuation(CameraController streamEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.controller = streamEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters fetchDeviceInfo with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchDeviceInfo(this);
    }
}
