package app.sync2;

import app.camera.session.CameraController;
import app.core3.AppTaskHandler;

/**
 * Saved state for updateSecurityCode. It keeps a string, one untyped value and the camera
 * controller across suspension.
 */
public final class ScheduleContinuation extends jd.c_2 {
    public String L$0;
    public Object L$1;
    public CameraController L$2;
    public Object result;
    public int label;
    public final AppTaskHandler this$0;

    public ScheduleContinuation(AppTaskHandler appTaskHandler, jd.c_2 continuation) {
        super(continuation);
        this.this$0 = appTaskHandler;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object updateSecurityCode = this.this$0.updateSecurityCode(null, null, this);
        // Only a non-suspended result is wrapped in dd.m_2. The suspended marker must reach the
        // caller unchanged.
        return updateSecurityCode == id.a_2.COROUTINE_SUSPENDED ? updateSecurityCode : new dd.m_2(updateSecurityCode);
    }
}
