/*
 * Resumption frame for the static CameraInfoHelper.updateCameraIps: cameraId, host and port
 * survive a suspension, next to result and label.
 */
package app.camera.session;

import app.ui3.CameraInfoHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public String cameraId;
    public Object host;
    public Object port;
    public Object result;
    public int label;

    public SubscribeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters updateCameraIps with four
        // nulls and this frame.
        this.label |= Integer.MIN_VALUE;
        return CameraInfoHelper.updateCameraIps(null, null, null, null, this);
    }
}
