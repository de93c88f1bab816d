package app.sync2;

import app.core3.AppTaskHandler;

/**
 * Keeps only the result and label for one refreshDevices call, which takes no other argument.
 */
public final class BluetoothScanContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final AppTaskHandler handler;

    public BluetoothScanContinuation(AppTaskHandler appTaskHandler, jd.c_2 continuation) {
        super(continuation);
        this.handler = appTaskHandler;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshDevices = this.handler.refreshDevices(this);
        // COROUTINE_SUSPENDED passes through; any other result is wrapped in dd.m_2.
        return refreshDevices == id.a_2.COROUTINE_SUSPENDED ? refreshDevices : new dd.m_2(refreshDevices);
    }
}
