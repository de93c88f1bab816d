/*
 * Resume state for LockSettingsSynchronizer.setKeyPanelConfiguration. It carries a boolean flag
 * and a KeyPanelConfiguration next to result and label, and each resume re-enters the setter with
 * false and this object.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;

/**
 * Resume state for setKeyPanelConfiguration, holding both a boolean flag and a
 * KeyPanelConfiguration across suspension.
 */
public final class KeyPanelBoolContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean enabled;
    public KeyPanelConfiguration keyPanelConfiguration;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public KeyPanelBoolContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object keyPanelConfiguration2;
        this.result = obj;
        // The OR sets only the sign bit and leaves the rest of label as it was.
        this.label |= 0x80000000;
        keyPanelConfiguration2 = synchronizer.setKeyPanelConfiguration(false, this);
        // Marker out unchanged, everything else wrapped in kotlin.Result.
        if (keyPanelConfiguration2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return keyPanelConfiguration2;
        }
        return app.ui3.ResultUtils.box(keyPanelConfiguration2);
    }
}
