/*
 * When resumed, invokeSuspend stores the result, marks the frame with the sign bit and calls
 * appTaskHandler.updateKeylessThreshold again. It passes a null lock, a 0.0f threshold and this
 * frame, so the real lock and threshold must come from the fields kept here.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import app.core3.AppTaskHandler;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for AppTaskHandler.updateKeylessThreshold. The lockId and threshold fields persist between
 * suspensions.
 */
public final class LockFloatSuspendState extends ContinuationImpl {
    public int label;
    public LockId lockId;
    public final AppTaskHandler appTaskHandler;
    public Object result;
    public float threshold;

    public LockFloatSuspendState(AppTaskHandler appTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object handled = this.appTaskHandler.updateKeylessThreshold(null, 0.0f, this);
        if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handled;
        }
        // Any value other than the marker is handed to ResultUtils.box before it returns.
        return app.ui3.ResultUtils.box(handled);
    }
}
