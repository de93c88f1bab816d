package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;

/**
 * Sends the keypad acoustic signal setting as one byte from KeypadAcousticSignal.value with
 * command 900. The reply is ignored.
 */
public final class KeypadAcousticSignalWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final KeypadAcousticSignal $keypadAcousticSignal;

    public KeypadAcousticSignalWriter(XLockSession xLockSession, KeypadAcousticSignal keypadAcousticSignal, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$keypadAcousticSignal = keypadAcousticSignal;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new KeypadAcousticSignalWriter(this.this$0, this.$keypadAcousticSignal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((KeypadAcousticSignalWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeKeypadAcousticSignal(keypadAcousticSignal: " + this.$keypadAcousticSignal + ")");
        // A null signal is logged as "null" and then throws NullPointerException here, before
        // anything is sent.
        this.this$0.getBluetoothConnection().sendCommand((short) 900, new byte[]{this.$keypadAcousticSignal.value}, 0, 0);
        return dd.z_2.a;
    }
}
