/*
 * Packs a zoned schedule into a 10-byte payload and sends CMD_EDIT_SCHEDULING_ZONED, requiring an
 * empty response and returning Unit. As with the other suspend lambdas, invoke builds a copy
 * through create and runs its invokeSuspend.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BlCommands;
import com.bravenex.xlockprotocol.dto.XLScheduleZoned;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateSchedulingZonedCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateSchedulingZonedCommand(XLockSession client, XLScheduleZoned schedule, Continuation continuation) {
        super(2, continuation);
        this.schedule = schedule;
        this.client = client;
    }

    /** The command as a block to run (the schedule repository's form); the run supplies the completion. */
    public UpdateSchedulingZonedCommand(XLockSession client, XLScheduleZoned schedule) {
        // A null completion is allowed here because create later supplies the real continuation
        // for each run.
        this(client, schedule, null);
    }

    public final XLScheduleZoned schedule;

    public final XLockSession client;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        client.logger.log("updateScheduling2(schedule: " + schedule + ")");
        // Byte layout: id at 0, dateFrom at 1 to 2 and dateTo at 3 to 4 (both little endian), then
        // weekDays, timeFrom, timeTo, zoneOffset and userId at 5 to 9. A dateFrom of 0x1234
        // becomes bytes 34 12.
        byte[] bArr = new byte[10];
        bArr[0] = schedule.getId();
        ByteBuffer.wrap(bArr, 1, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateFrom());
        ByteBuffer.wrap(bArr, 3, 2).order(ByteOrder.LITTLE_ENDIAN).putShort(schedule.getDateTo());
        bArr[5] = schedule.getWeekDays();
        bArr[6] = schedule.getTimeFrom();
        bArr[7] = schedule.getTimeTo();
        bArr[8] = schedule.getZoneOffset();
        bArr[9] = schedule.getUserId();
        // An expected result length of 0 makes any non-empty response throw; the response bytes
        // are not used.
        client.getBluetoothConnection().sendCommand(BlCommands.CMD_EDIT_SCHEDULING_ZONED, bArr, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSchedulingZonedCommand(client, schedule, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateSchedulingZonedCommand command = (UpdateSchedulingZonedCommand) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored and Unit is returned directly.
        command.invokeSuspend(unit);
        return unit;
    }
}
