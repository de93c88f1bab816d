package com.bravenex.xlock;

import app.ui3.ResultUtils;
import app.ui3.StatusUpdateParser;
import com.bravenex.xlock.dto.LockStatus;

/**
 * Requests a status update with command 151 and converts it using the session serial.
 */
public final class RequestUpdateCommandCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession this$0;

    public RequestUpdateCommandCoroutine(XLockSession serviceLock, hd.c_2 completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new RequestUpdateCommandCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestUpdateCommandCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("requestUpdateCommand(commandId: 151)");

        LockStatus.New newUpdate = LockStatus.Companion.convertNew(
                StatusUpdateParser.parseStatusUpdate(this.this$0.getBluetoothConnection().requestUpdateCommand((short)151).data),
                this.this$0.serial);

        this.this$0.logger.a("requestUpdateCommand response " + newUpdate);

        // The slot is written only after parsing and conversion succeed, so a failed update leaves
        // the previous value in place.
        Ed.z0_2 lockStatusStore = this.this$0.responseSlot;
        // The same object is both stored and returned.
        lockStatusStore.m(null, newUpdate);
        return newUpdate;
    }
}
