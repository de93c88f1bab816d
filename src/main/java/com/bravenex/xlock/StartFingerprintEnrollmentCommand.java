/*
 * Starts fingerprint enrollment on the lock. invokeSuspend builds a 21-byte payload from a fixed
 * finger name and the maxCount given at construction, then sends it as command 0x401. invoke runs
 * a fresh copy per call and returns Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;

import java.util.Arrays;

public final class StartFingerprintEnrollmentCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;
    public final byte maxCount;

    public StartFingerprintEnrollmentCommand(
            XLockSession device, byte maxCount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
        this.maxCount = maxCount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies maxCount into the new instance so each run uses the count this command was built
        // with.
        byte count = this.maxCount;
        return new StartFingerprintEnrollmentCommand(device, count, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        StartFingerprintEnrollmentCommand command =
                (StartFingerprintEnrollmentCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        logging.Logger2 logger = device.logger;
        String name = "Index finger (right)";
        byte count = this.maxCount;
        logger.debug("startFingerprintEnrollment(name: " + name + ", maxCount: " + count + ')');
        BleCommandClient connection = device.getBluetoothConnection();
        // 20 bytes of name followed by the max count
        byte[] result = Arrays.copyOf(name.getBytes(), 21);
        // Byte 20 is overwritten with the count, e.g. maxCount 3 puts 3 right after the name
        // bytes.
        result[20] = count;
        connection.sendCommand((short) 0x401, result, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
