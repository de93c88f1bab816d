/*
 * Re-enters ObteLioDevice.pairBridge with itself as the continuation on each resume, after storing
 * the resumed value in result and setting the top bit of label.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.json.WifiCredentials;

/**
 * Keeps the WifiCredentials request across suspension while pairBridge runs.
 */
public final class ProtocolJsonReadContinuation extends ContinuationImpl {
    public final ObteLioDevice owner;
    public Object result;
    public int label;
    public WifiCredentials request;

    public ProtocolJsonReadContinuation(ObteLioDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the lower bits of label unchanged.
        label |= 0x80000000;
        Object res = owner.pairBridge(null, this);
        // Wraps every non-suspended result in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
