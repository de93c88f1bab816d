/*
 * Resume state for the suspending BridgeSelectLockViewModel.connectLock. invokeSuspend stores the
 * resume value, sets the sign bit of label and re-enters connectLock with null arguments and this
 * object.
 */
package app.bridge.wizard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel;

public final class BridgeLoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final BridgeSelectLockViewModel owner;

    public BridgeLoadContinuation(BridgeSelectLockViewModel bridgeSelectLockViewModel, Continuation continuation) {
        super(continuation);
        this.owner = bridgeSelectLockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object connectLock;
        this.result = obj;
        // The OR sets only bit 31 and leaves the rest of label as it was.
        this.label |= 0x80000000;
        connectLock = BridgeSelectLockViewModel.connectLock(this.owner, null, null, this);
        // COROUTINE_SUSPENDED passes up unchanged so the caller suspends too; any other result
        // goes to ResultUtils.box.
        if (connectLock == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connectLock;
        }
        return ResultUtils.box(connectLock);
    }
}
