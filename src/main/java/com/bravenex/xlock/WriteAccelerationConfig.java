/*
 * Coroutine body that writes one acceleration setting. It logs the type and value and builds a
 * 3-byte payload with the type code followed by the value as a little-endian short. It sends that
 * payload under command code 157 over the session's Bluetooth connection. create copies the
 * captured session, type and value into a new instance, and invoke runs it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.AccelerationType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WriteAccelerationConfig extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final short $value;
    public final AccelerationType $type;
    public final XLockSession $tmp0_receiver;

    public WriteAccelerationConfig(XLockSession $receiver, AccelerationType $type, short $value, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$type = $type;
        this.$value = $value;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WriteAccelerationConfig(this.$tmp0_receiver, this.$type, this.$value, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((WriteAccelerationConfig) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        $tmp0_receiver.logger.log("writeAccelerationConfig(type: " + $type + ", value: " + (int) $value + ")");

        BleCommandClient connection = $tmp0_receiver.getBluetoothConnection();
        // The value is boxed and then unboxed again below, so the short that is sent equals $value
        // unchanged.
        Short boxedValue = new Short($value);
        byte[] payload = new byte[3];
        // The buffer writes in sequence. put fills byte 0 with the type code, and putShort fills
        // bytes 1 and 2 with the low byte first. For example, value 300 (0x012C) is sent as 0x2C
        // then 0x01, which exactly fills the 3-byte array.
        ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put($type.code);
        buffer.putShort(boxedValue.shortValue());
        connection.sendCommand((short) 157, payload, 0, 0);
        return Unit.INSTANCE;
    }
}
