package app.sync2;

import app.camera.session.CameraController;
import app.core3.AppTaskHandler;

/**
 * Saved state for updateSecurityCode. It keeps a string, one untyped value and the camera
 * controller across suspension.
 */
public final class ScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object L$1;
    public CameraController L$2;
    public Object result;
    public int label;
    public final AppTaskHandler this$0;

    public ScheduleContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object updateSecurityCode = this.this$0.updateSecurityCode(null, null, this);
        // Only a non-suspended result is wrapped in kotlin.Result. The suspended marker must reach the
        // caller unchanged.
        return updateSecurityCode == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateSecurityCode : app.ui3.ResultUtils.box(updateSecurityCode);
    }
}
