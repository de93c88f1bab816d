/*
 * Frame for controller.pushPendingTasksWithSuspend that holds a user level, start and end times
 * and several untyped saved slots across suspensions. invokeSuspend stores the result, sets the
 * label's sign bit and calls the push again with a null argument and this frame. It boxes any
 * value other than the suspension marker.
 */
package app.sync2;

import access.LockAccessManager;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvitationSuspendState extends ContinuationImpl {
    public long endTime;
    public Object savedY;
    public Object savedZ;
    public Object savedA;
    public long startTime;
    public int label;
    public final LockAccessManager controller;
    public Object result;
    public XLUserLevel level;
    public Object value;

    public InvitationSuspendState(LockAccessManager controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.controller.pushPendingTasksWithSuspend(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
