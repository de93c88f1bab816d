/*
 * Coroutine body that writes one button configuration entry to the device. It logs the entry,
 * packs the entry's raw user id, button bitmask, click pattern and action codes into a payload,
 * and sends that payload under command code 1282. create copies the captured session and entry
 * into a new instance, and invoke runs it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EditButtonConfigList extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ButtonConfigEntry $buttonConfigEntry;
    public final XLockSession $tmp0_receiver;

    public EditButtonConfigList(XLockSession $receiver, ButtonConfigEntry $buttonConfigEntry, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$buttonConfigEntry = $buttonConfigEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new EditButtonConfigList(this.$tmp0_receiver, this.$buttonConfigEntry, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((EditButtonConfigList) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("editButtonConfigList(buttonConfigEntry: " + $buttonConfigEntry + ")");
        BleCommandClient connection = $tmp0_receiver.getBluetoothConnection();
        // nine-byte payload, only the first four bytes are filled
        byte[] payload = new byte[9];
        // Each field is taken from the entry's raw byte getter and is not converted. Bytes 4 to 8
        // go out as zeros because a new Java array is zero-filled.
        payload[0] = $buttonConfigEntry.getUserId();
        payload[1] = $buttonConfigEntry.getButtonBitmaskRaw();
        payload[2] = $buttonConfigEntry.getClickPatternRaw();
        payload[3] = $buttonConfigEntry.getActionRaw();
        // Both trailing arguments are 0, as in the other write commands here. The read commands
        // pass the number of response bytes they parse instead.
        connection.sendCommand((short) 1282, payload, 0, 0);
        return Unit.INSTANCE;
    }
}
