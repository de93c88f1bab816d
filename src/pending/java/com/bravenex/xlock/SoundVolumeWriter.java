package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Sends one 3-byte record with command 159: sound id, then volume, then the play mode value.
 */
public final class SoundVolumeWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final byte $soundId;
    public final byte $volume;
    public final com.bravenex.xlockprotocol.dto.SignalPlayMode $demonstration;

    public SoundVolumeWriter(XLockSession xLockSession, byte b, byte b2, com.bravenex.xlockprotocol.dto.SignalPlayMode signalPlayMode, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$soundId = b;
        this.$volume = b2;
        this.$demonstration = signalPlayMode;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new SoundVolumeWriter(this.this$0, this.$soundId, this.$volume, this.$demonstration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SoundVolumeWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeSoundVolume(soundId: " + ((int) this.$soundId) + ", volume: " + ((int) this.$volume) + ", demonstration: " + this.$demonstration + ")");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        // Byte order does not affect single-byte puts; only the put order fixes the layout. For
        // example, id 2, volume 50 and mode value 1 give 02 32 01. A fourth put would overflow the
        // 3-byte buffer.
        byte[] array = ByteBuffer.wrap(new byte[3]).order(ByteOrder.LITTLE_ENDIAN).put(this.$soundId).put(this.$volume).put(this.$demonstration.value).array();
        bluetoothConnection.sendCommand((short) 159, array, 0, 0);
        return dd.z_2.a;
    }
}
