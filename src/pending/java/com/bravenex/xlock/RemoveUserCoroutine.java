package com.bravenex.xlock;

import app.ui3.ResultUtils;

/**
 * Removes one user by id with command 9.
 */
public final class RemoveUserCoroutine extends jd.i implements rd.e_2 {
    public final byte userId;
    public final XLockSession service;

    public RemoveUserCoroutine(XLockSession service, byte userId, hd.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new RemoveUserCoroutine(this.service, this.userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveUserCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Logged before sending, so the entry appears even when the send fails.
        this.service.logger.a("removeUser(id: " + this.userId + ")");
        // The payload is the single id byte, and any reply is discarded.
        this.service.getBluetoothConnection().sendCommand((short)9, new byte[]{this.userId}, 0, 0);
        return dd.z_2.a;
    }
}
