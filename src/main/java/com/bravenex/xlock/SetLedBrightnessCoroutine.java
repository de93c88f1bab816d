/*
 * Sets an LED's brightness on the lock. The coroutine captures the session, an LED id, a
 * brightness byte and a DemonstrationMode. invokeSuspend packs these into a 3-byte payload, sends
 * it as command 161, and returns Unit without reading the reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.DemonstrationMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SetLedBrightnessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Raw brightness byte, sent unchanged as the second payload byte.
     */
    public final byte $brightness;
    /**
     * Only its value byte is sent, as the third payload byte.
     */
    public final DemonstrationMode $demonstration;
    public final byte $id;
    public final XLockSession this$0;

    public SetLedBrightnessCoroutine(XLockSession serviceLock, byte id, byte brightness, DemonstrationMode demonstration, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$id = id;
        this.$brightness = brightness;
        this.$demonstration = demonstration;
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new SetLedBrightnessCoroutine(this.this$0, this.$id, this.$brightness, this.$demonstration, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLedBrightnessCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("setLedBrightness(id: " + this.$id + ", brightness: " + this.$brightness + ", demonstration: " + this.$demonstration + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();

        // The array is sized for exactly the three puts below; a fourth put would throw
        // BufferOverflowException.
        byte[] bytes = new byte[3];
        ByteBuffer wrapped = ByteBuffer.wrap(bytes);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        // The byte order has no effect here because only single bytes are written.
        ByteBuffer buffer = wrapped.order(order);
        buffer.put(this.$id);
        buffer.put(this.$brightness);
        // For id 2, brightness 50 and a mode whose value is 1, the payload is 02 32 01.
        buffer.put(this.$demonstration.value);

        bluetoothConnection.sendCommand((short)161, bytes, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
