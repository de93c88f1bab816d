/*
 * Coroutine body that reads a driving-speed setting and returns it as a DrivingSpeed entry. It
 * sends command code 651 with an empty payload and takes the first response byte. It then scans
 * DrivingSpeed.getEntries in order and returns the first entry whose value equals that byte,
 * logging the match. If no entry matches, it throws NoSuchElementException.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.DrivingSpeed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;

public final class ReadAccelerationConfig extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super DrivingSpeed>, Object> {
    public final XLockSession $tmp0_receiver;

    public ReadAccelerationConfig(XLockSession $receiver, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ReadAccelerationConfig(this.$tmp0_receiver, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super DrivingSpeed> p2) {
        return ((ReadAccelerationConfig) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("readAccelerationConfig()");
        // Both trailing arguments are 1, matching the single response byte read below. An empty
        // response makes response[0] throw ArrayIndexOutOfBoundsException.
        byte[] response = $tmp0_receiver.getBluetoothConnection().sendCommand((short) 651, new byte[0], 1, 1);

        // first speed whose code matches the response byte
        byte code = response[0];
        for (DrivingSpeed speed : (Iterable<DrivingSpeed>) DrivingSpeed.getEntries()) {
            if (speed.value == code) {
                $tmp0_receiver.logger.log("readAccelerationConfig() result " + speed);
                return speed;
            }
        }
        // Reached only when no entry's value equals the byte, for example a code the enum does not
        // list. The exception propagates out of the coroutine to its caller.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
