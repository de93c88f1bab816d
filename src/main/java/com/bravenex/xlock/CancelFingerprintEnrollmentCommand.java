/*
 * Coroutine body that sends the lock one fingerprint-enrollment cancel request over the session's
 * Bluetooth connection. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend once, which logs and sends command 1027 with a one-byte payload; the caller gets
 * Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class CancelFingerprintEnrollmentCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public CancelFingerprintEnrollmentCommand(
            XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CancelFingerprintEnrollmentCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        CancelFingerprintEnrollmentCommand command =
                (CancelFingerprintEnrollmentCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, so no command goes out after an
        // error.
        ResultKt.throwOnFailure($result);
        device.logger.debug("cancelFingerprintEnrollment(reason: 5)");
        // The single payload byte is the same 5 shown as the reason in the log line above, so
        // change both together.
        device.getBluetoothConnection().sendCommand((short) 1027, new byte[]{ 5 }, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
