package com.bravenex.xlock;

import app.ui3.r7_2;

/**
 * Sends the fingerprint security level with command 1037. The byte goes out unchanged, with no
 * range check.
 */
public final class FingerprintSecurityLevelWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final byte $securityLevel;

    public FingerprintSecurityLevelWriter(XLockSession xLockSession, byte b, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$securityLevel = b;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new FingerprintSecurityLevelWriter(this.this$0, this.$securityLevel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FingerprintSecurityLevelWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // Logs the level as a signed number, so 0x80 shows as -128.
        this.this$0.logger.a("writeFingerprintSecurityLevel(securityLevel: " + ((int) this.$securityLevel) + ")");
        this.this$0.getBluetoothConnection().sendCommand((short) 1037, new byte[]{this.$securityLevel}, 0, 0);
        return dd.z_2.a;
    }
}
