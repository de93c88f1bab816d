package com.bravenex.xlock;

import app.ui3.ResultUtils;

/**
 * Sends command 393 with no payload.
 */
public final class RebootCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession service;

    public RebootCoroutine(XLockSession service, hd.c_2 completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new RebootCoroutine(this.service, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RebootCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        this.service.logger.a("reboot()");
        // The reply is not read; the coroutine finishes as soon as sendCommand returns, or fails
        // when it throws.
        this.service.getBluetoothConnection().sendCommand((short)393, null, 0, 0);
        return dd.z_2.a;
    }
}
