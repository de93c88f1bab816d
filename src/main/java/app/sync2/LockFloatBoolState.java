package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import app.core3.AppTaskHandler;
import app.ui3.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

/**
 * Frame for AppTaskHandler.updateHandsfreeCalibration. The attempt, keyless, lockId and threshold fields
 * survive its suspensions.
 */
public final class LockFloatBoolState extends ContinuationImpl {
    public int attempt;
    public boolean keyless;
    public int label;
    public LockId lockId;
    public final AppTaskHandler appTaskHandler;
    public Object result;
    public float threshold;

    public LockFloatBoolState(AppTaskHandler appTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.appTaskHandler.updateHandsfreeCalibration(null, 0.0f, false, this);
        // The marker is compared by reference. A
        // finished value reaches the caller boxed in Result.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }
}
