/*
 * Fetches the lock's pending update commands. invokeSuspend sends command 149 with no payload,
 * cuts the reply into consecutive 3-byte slices, and wraps each slice in an UpdateCommand. The
 * list keeps reply order and is logged as one comma-separated line before it is returned.
 */
package com.bravenex.xlock;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import com.bravenex.xlockprotocol.dto.UpdateCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GetUpdateCommandsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public GetUpdateCommandsCoroutine(XLockSession serviceLock, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetUpdateCommandsCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUpdateCommandsCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("getUpdateCommands()");

        byte[] byteArray = this.this$0.getBluetoothConnection().sendCommand((short)149, null, -1, 0);

        // Integer division drops any partial tail: a 7-byte reply yields 2 commands and its last
        // byte is ignored. An empty reply yields an empty list.
        int nCommands = byteArray.length / 3;
        List commands = new ArrayList(nCommands);

        for(int i = 0; i < nCommands; ++i) {
            // Slice i covers bytes 3i up to but not including 3i+3; for i = 1 that is bytes 3, 4
            // and 5.
            byte[] slice = Arrays.copyOfRange(byteArray, i * 3, (i + 1) * 3);
            UpdateCommand updateCommand = new UpdateCommand(slice);
            commands.add(updateCommand);
        }

        // The limit of -1 means no limit, so every command is printed and the "..." marker is
        // never used.
        this.this$0.logger.debug("getUpdateCommands() result " + CollectionsKt.joinToString(commands, ", ", "", "", -1, "...", null));
        return commands;
    }
}
