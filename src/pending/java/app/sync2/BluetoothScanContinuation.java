/*
 * Continuation of AppTaskHandler.refreshDevices, which takes no other argument; it holds only the
 * resume value and the step label, and re-enters refreshDevices from invokeSuspend.
 */
package app.sync2;

import app.core3.AppTaskHandler;

public final class BluetoothScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppTaskHandler handler;

    public BluetoothScanContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set without disturbing the step bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object refreshDevices = this.handler.refreshDevices(this);
        // COROUTINE_SUSPENDED passes through; any other result is wrapped in kotlin.Result.
        return refreshDevices == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshDevices : app.ui3.ResultUtils.box(refreshDevices);
    }
}
