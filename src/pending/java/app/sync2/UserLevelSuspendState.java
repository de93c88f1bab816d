/*
 * Frame for controller.lookupUserByEmail that keeps an email, a LockId, a user level and an
 * invitee list across suspensions. invokeSuspend records the result, sets the label's sign bit and
 * resumes the lookup with a null argument and this frame. The suspension marker is returned as is
 * so the caller stays parked, and any other value passes through ResultUtils.box.
 */
package app.sync2;

import access.LockAccessManager;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class UserLevelSuspendState extends ContinuationImpl {
    public String email;
    public LockId lockId;
    public int label;
    public final LockAccessManager controller;
    public Object result;
    public XLUserLevel level;
    public List invitees;

    public UserLevelSuspendState(LockAccessManager controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.controller.lookupUserByEmail(null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
