package app.bridge.wizard;

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel;

/**
 * Resume state for connectLock, with only result and label saved.
 */
public final class BridgeLoadContinuation extends jd.c_2 {

    public Object result;

    public int label;

    public final BridgeSelectLockViewModel owner;

    public BridgeLoadContinuation(BridgeSelectLockViewModel bridgeSelectLockViewModel, jd.c_2 continuation) {
        super(continuation);
        this.owner = bridgeSelectLockViewModel;
    }

    @Override
    public final Object l(Object obj) {
        Object connectLock;
        this.result = obj;
        // Sets only the sign bit, so the low bits of label keep the resume point.
        this.label |= 0x80000000;
        // The static method receives the owner, two nulls and this object.
        connectLock = BridgeSelectLockViewModel.connectLock(this.owner, null, null, this);
        // Suspension passes up unchanged, and any finished value is wrapped in dd.m_2.
        if (connectLock == id.a_2.COROUTINE_SUSPENDED) {
            return connectLock;
        }
        return new dd.m_2(connectLock);
    }
}
