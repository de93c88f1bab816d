/*
 * Sends sound settings to the lock as command 159 and returns kotlin.Unit.INSTANCE. The payload is
 * three bytes: sound id, volume, and the play mode's value byte, in that order. The values are
 * captured at construction, copied by create into each run, and used once in invokeSuspend, which
 * does not suspend.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SoundVolumeWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    public final byte $soundId;
    public final byte $volume;
    /**
     * Only its value byte is sent, while the log prints the object itself.
     */
    public final com.bravenex.xlockprotocol.dto.SignalPlayMode $demonstration;

    public SoundVolumeWriter(XLockSession xLockSession, byte b, byte b2, com.bravenex.xlockprotocol.dto.SignalPlayMode signalPlayMode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$soundId = b;
        this.$volume = b2;
        this.$demonstration = signalPlayMode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SoundVolumeWriter(this.this$0, this.$soundId, this.$volume, this.$demonstration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SoundVolumeWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both bytes are logged as signed ints, so a volume of 0xC8 shows as -56.
        this.this$0.logger.debug("writeSoundVolume(soundId: " + ((int) this.$soundId) + ", volume: " + ((int) this.$volume) + ", demonstration: " + this.$demonstration + ")");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        // The byte order has no effect here because only single bytes are put. The three puts fill
        // indexes 0, 1 and 2, so volume 50 for sound 3 with mode value 1 sends 03 32 01.
        byte[] array = ByteBuffer.wrap(new byte[3]).order(ByteOrder.LITTLE_ENDIAN).put(this.$soundId).put(this.$volume).put(this.$demonstration.value).array();
        // The reply is discarded.
        bluetoothConnection.sendCommand((short) 159, array, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
