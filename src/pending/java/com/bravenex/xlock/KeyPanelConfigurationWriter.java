package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;

/**
 * Sends the key panel configuration as one byte from KeyPanelConfiguration.value with command 642.
 * The reply is discarded.
 */
public final class KeyPanelConfigurationWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final KeyPanelConfiguration $keyPanelConfiguration;

    public KeyPanelConfigurationWriter(XLockSession xLockSession, KeyPanelConfiguration keyPanelConfiguration, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$keyPanelConfiguration = keyPanelConfiguration;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new KeyPanelConfigurationWriter(this.this$0, this.$keyPanelConfiguration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((KeyPanelConfigurationWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeKeyPanelConfiguration(keyPanelConfiguration: " + this.$keyPanelConfiguration + ")");
        // A null configuration is logged as "null" and then throws NullPointerException here,
        // before anything is sent.
        this.this$0.getBluetoothConnection().sendCommand((short) 642, new byte[]{this.$keyPanelConfiguration.value}, 0, 0);
        return dd.z_2.a;
    }
}
