package com.bravenex.xlock;

import V5.SwitchFunction;
import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.dto.UpdateCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the list of update commands with command 149.
 */
public final class GetUpdateCommandsCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession this$0;

    public GetUpdateCommandsCoroutine(XLockSession serviceLock, hd.c_2 completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new GetUpdateCommandsCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUpdateCommandsCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("getUpdateCommands()");

        byte[] byteArray = this.this$0.getBluetoothConnection().sendCommand((short)149, null, -1, 0);

        // Entries are 3 bytes each, and trailing bytes short of a full entry are ignored. So 7
        // bytes give 2 commands, and an empty reply gives none.
        int nCommands = byteArray.length / 3;
        List commands = new ArrayList(nCommands);

        for(int i = 0; i < nCommands; ++i) {
            // Each UpdateCommand gets its own copy of its 3 bytes, not a view into the reply.
            byte[] slice = Arrays.copyOfRange(byteArray, i * 3, (i + 1) * 3);
            UpdateCommand updateCommand = new UpdateCommand(slice);
            commands.add(updateCommand);
        }

        this.this$0.logger.a("getUpdateCommands() result " + ed.l_2.H(commands, null, null, null, new SwitchFunction(23), 31));
        return commands;
    }
}
