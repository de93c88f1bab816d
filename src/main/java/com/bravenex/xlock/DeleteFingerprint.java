/*
 * Coroutine body that deletes one fingerprint on the device. It logs the id, then sends command
 * code 1031 over the session's Bluetooth connection with a single-byte payload holding that id.
 * create rebuilds the lambda with the same captured session and id for each run, and invoke starts
 * it with Unit as the first result.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFingerprint extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte $fingerprintId;
    public final XLockSession $tmp0_receiver;

    public DeleteFingerprint(XLockSession $receiver, byte $fingerprintId, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$fingerprintId = $fingerprintId;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DeleteFingerprint(this.$tmp0_receiver, this.$fingerprintId, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DeleteFingerprint) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // The (int) cast prints the signed byte as a number, so an id stored as 200 is logged as
        // -56.
        this.$tmp0_receiver.logger.log("deleteFingerprint(fingerprintId: " + (int) this.$fingerprintId + ")");
        this.$tmp0_receiver.getBluetoothConnection().sendCommand((short) 1031, new byte[]{this.$fingerprintId}, 0, 0);
        return Unit.INSTANCE;
    }
}
