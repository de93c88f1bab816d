/*
 * Resume state for LockSynchronizer.setKeyPanelActive, with a boolean flag and a
 * KeyPanelConfiguration field. invokeSuspend saves the resume value, sets the sign bit of label,
 * and calls setKeyPanelActive again with false and this object.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;

public final class KeyPanelFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean enabled;
    public KeyPanelConfiguration keyPanelConfiguration;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public KeyPanelFlowContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object keyPanelActive;
        this.result = obj;
        // The OR with 0x80000000 sets bit 31 of label and keeps every other bit as it was.
        this.label |= 0x80000000;
        keyPanelActive = synchronizer.setKeyPanelActive(false, this);
        // Suspension is returned by identity, and completed values are wrapped in kotlin.Result.
        if (keyPanelActive == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return keyPanelActive;
        }
        return app.ui3.ResultUtils.box(keyPanelActive);
    }
}
