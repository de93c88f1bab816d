/*
 * Requests a status update from the lock and publishes it. invokeSuspend asks the Bluetooth client
 * for update 151 and parses its data with StatusUpdateParser. It converts the parsed result into a
 * LockStatus.New tagged with the session serial, logs it, stores it in the session's response
 * slot, and returns it.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import app.ui3.StatusUpdateParser;
import com.bravenex.xlock.dto.LockStatus;

public final class RequestUpdateCommandCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public RequestUpdateCommandCoroutine(XLockSession serviceLock, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new RequestUpdateCommandCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestUpdateCommandCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("requestUpdateCommand(commandId: 151)");

        // Parsing happens before conversion, and the serial is read from the session at this point
        // so that the status is tied to this lock.
        LockStatus.New newUpdate = LockStatus.Companion.convertNew(
                StatusUpdateParser.INSTANCE.parseStatusUpdate(this.this$0.getBluetoothConnection().requestUpdateCommand((short)151).getData()),
                this.this$0.getSerial());

        this.this$0.logger.debug("requestUpdateCommand response " + newUpdate);

        kotlinx.coroutines.flow.MutableStateFlow lockStatusStore = this.this$0.getResponseSlot();
        // The value is stored in the MutableStateFlow before it is returned, so collectors of the
        // slot see it. StateFlow skips emitting a value equal to the current one.
        lockStatusStore.setValue(newUpdate);
        return newUpdate;
    }
}
