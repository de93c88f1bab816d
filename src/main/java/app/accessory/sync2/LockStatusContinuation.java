/*
 * Holds the resume state of AccessorySyncer.lockAsync, with fields for a LockAndBatteryStatus and
 * an XLOperationData; each resume records the value in result, sets the top bit of label and calls
 * lockAsync again with itself.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.xlock.dto.LockAndBatteryStatus;
import com.bravenex.xlockprotocol.dto.XLOperationData;

public final class LockStatusContinuation extends ContinuationImpl {
    /**
     * The owner is an AccessorySyncer, not the AccessorySynchronizer that OperationContinuation
     * resumes into.
     */
    public final AccessorySyncer owner;
    public Object result;
    public int label;
    public LockAndBatteryStatus lockStatus;
    public XLOperationData operationData;

    public LockStatusContinuation(AccessorySyncer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Results other than COROUTINE_SUSPENDED are wrapped in kotlin.Result before returning.
        Object res = owner.lockAsync(this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
