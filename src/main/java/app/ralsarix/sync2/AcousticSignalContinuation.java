/*
 * Lets LockSettingsSynchronizer.setSignalTones pick up again after it suspends. invokeSuspend
 * records the resume value, sets the sign bit of label so the re-entered call can recognize this
 * object, and calls setSignalTones again with a null signal.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.AcousticSignal;

/**
 * Resume state for setSignalTones, keeping an AcousticSignal field between suspensions.
 */
public final class AcousticSignalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AcousticSignal acousticSignal;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public AcousticSignalContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object signalTones3;
        this.result = obj;
        this.label |= 0x80000000;
        signalTones3 = synchronizer.setSignalTones(null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well; any other
        // value is passed to ResultUtils.box.
        if (signalTones3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signalTones3;
        }
        return app.ui3.ResultUtils.box(signalTones3);
    }
}
