/*
 * Kotlin coroutine continuation that, when resumed, stores the incoming result and calls
 * LockDeviceHandler.setLedBrightness2 again, passing zero bytes, a null argument and itself.
 */
package app.lock;

import com.bravenex.xlockprotocol.dto.DemonstrationMode;

public final class DtoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockDeviceHandler service;

    public DemonstrationMode dto;

    public Object result;

    public int resultLabel;

    public byte stateA;

    public byte stateB;

    public DtoContinuation(LockDeviceHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the label's sign bit follows the Kotlin convention that lets the called suspend
        // method tell a resumption apart from a fresh call.
        this.resultLabel |= Integer.MIN_VALUE;
        result = this.service.setLedBrightness2((byte)0, (byte)0, null, this);
        // COROUTINE_SUSPENDED is passed back unchanged to signal another suspension; any other
        // value goes through ResultUtils.box first.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?result:app.ui3.ResultUtils.box(result);
    }
}
