/*
 * invokeSuspend records the result, flags the label and calls appTaskHandler.setHandsfree again
 * with a null lock and false. The resumed call therefore depends on the lockId and keyless values
 * held here.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;
import app.core3.AppTaskHandler;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for AppTaskHandler.setHandsfree. The lockId and keyless fields survive suspension.
 */
public final class LockSuspendState extends ContinuationImpl {
    public LockId lockId;
    public int label;
    public final AppTaskHandler appTaskHandler;
    public boolean keyless;
    public Object result;

    public LockSuspendState(AppTaskHandler appTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.appTaskHandler.setHandsfree(null, false, this);
        // The suspension marker passes back unchanged to keep the caller parked, and a finished
        // value goes through ResultUtils.box.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
