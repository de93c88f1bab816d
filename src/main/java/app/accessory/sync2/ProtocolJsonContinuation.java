package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.json.BridgeMacInfo;

/**
 * Keeps the BridgeMacInfo while ensureBridgeAssigned is suspended.
 */
public final class ProtocolJsonContinuation extends ContinuationImpl {
    public final ObteLioDevice owner;
    public Object result;
    public int label;
    public BridgeMacInfo request;

    public ProtocolJsonContinuation(ObteLioDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.ensureBridgeAssigned(this);
        // The suspended marker must be returned unwrapped; only real results go into kotlin.Result.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return ResultUtils.box(res);
    }
}
