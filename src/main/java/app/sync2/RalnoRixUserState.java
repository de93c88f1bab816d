/*
 * Frame for appTaskHandler.removeAccessUser that keeps the access user id and bridge id across
 * suspensions. On resume it stores the result, sets the label's sign bit and calls
 * removeAccessUser again with null arguments and this frame. The suspension marker is returned as
 * is, and any other value goes through ResultUtils.box.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;
import app.core3.AppTaskHandler;
import app.ui3.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RalnoRixUserState extends ContinuationImpl {
    public AccessUserId accessUserId;
    public BridgeId bridgeId;
    public int label;
    public final AppTaskHandler appTaskHandler;
    public Object result;

    public RalnoRixUserState(AppTaskHandler appTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.appTaskHandler.removeAccessUser(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }
}
